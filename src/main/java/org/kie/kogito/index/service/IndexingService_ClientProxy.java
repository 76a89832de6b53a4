/*
 * Stands in for IndexingService wherever it is injected. Each of the three indexing methods and
 * toString looks up the active application context and fetches or creates the single
 * IndexingService instance there. The call is then forwarded to that instance, so every caller
 * shares one instance and its manager.
 */
package org.kie.kogito.index.service;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

/**
 * Client proxy of the application-scoped IndexingService: every call goes to the contextual
 * instance, which is created on first use.
 */
public class IndexingService_ClientProxy extends IndexingService implements ClientProxy {
    private final IndexingService_Bean bean;
    
    public IndexingService_ClientProxy(IndexingService_Bean bean) {
        this.bean = bean;
    }
    
    /**
     * Throws ContextNotActiveException when no application context is active. Otherwise the first
     * get returns the stored instance; only if there is none yet does the second get, with a fresh
     * creational context, create it through the bean.
     */
    private IndexingService arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl<>(bean));
        }
        return (IndexingService) instance;
    }
    
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }
    
    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }
    
    @Override
    public void indexProcessInstance(ProcessInstance processInstance) {
        // bean is null while the superclass constructor is still running or if the proxy was built
        // without a bean; the inherited code then runs on the proxy itself.
        if (bean == null) {
            super.indexProcessInstance(processInstance);
            return;
        }
        arc$delegate().indexProcessInstance(processInstance);
    }
    
    @Override
    public void indexUserTaskInstance(UserTaskInstance userTaskInstance) {
        if (bean == null) {
            super.indexUserTaskInstance(userTaskInstance);
            return;
        }
        arc$delegate().indexUserTaskInstance(userTaskInstance);
    }
    
    @Override
    public void indexModel(String processId, ObjectNode json) {
        if (bean == null) {
            super.indexModel(processId, json);
            return;
        }
        arc$delegate().indexModel(processId, json);
    }
    
    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        // Describes the real instance, not the proxy.
        return arc$delegate().toString();
    }
}

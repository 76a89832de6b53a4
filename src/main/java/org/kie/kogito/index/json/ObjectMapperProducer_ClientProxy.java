/*
 * Stands in for ObjectMapperProducer wherever it is injected. Each call looks up the active
 * application context, fetches or creates the instance there, and forwards the call to it.
 */
package org.kie.kogito.index.json;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped ObjectMapperProducer: every call goes to the contextual
 * instance, created on first use.
 */
public class ObjectMapperProducer_ClientProxy extends ObjectMapperProducer implements ClientProxy {

    private final ObjectMapperProducer_Bean bean;

    public ObjectMapperProducer_ClientProxy(ObjectMapperProducer_Bean bean) {
        this.bean = bean;
    }

    private ObjectMapperProducer arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        // With no active context for the scope the call fails with ContextNotActiveException
        // rather than returning null.
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        // The plain get only returns an existing instance; on null, the second get with a new
        // creational context makes one through the bean's create.
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (ObjectMapperProducer) instance;
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public ObjectMapper objectMapper() {
        return arc$delegate().objectMapper();
    }

    @Override
    public String toString() {
        return arc$delegate().toString();
    }
}

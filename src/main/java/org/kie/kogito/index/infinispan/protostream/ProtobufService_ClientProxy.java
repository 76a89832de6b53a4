/*
 * Stands in for ProtobufService wherever it is injected. It subclasses the service and forwards
 * each overridden call to the instance held by the active application context. Its own inherited
 * fields are never set.
 */
package org.kie.kogito.index.infinispan.protostream;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped ProtobufService: every call goes to the contextual
 * instance, created on first use.
 */
public class ProtobufService_ClientProxy extends ProtobufService implements ClientProxy {

    private final ProtobufService_Bean bean;

    public ProtobufService_ClientProxy(ProtobufService_Bean bean) {
        this.bean = bean;
    }

    /**
     * Called on every forwarded method. If no context is active for the scope, it throws
     * ContextNotActiveException. If context.get(bean) finds no instance yet, the second get, given
     * a new creational context, makes the context build one through ProtobufService_Bean.create.
     */
    private ProtobufService arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (ProtobufService) instance;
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
    public boolean registerProtoFile(String fileName, String content) {
        // Only registerProtoFile and toString are forwarded. onStart is not overridden, so
        // start-up delivery has to unwrap the proxy instead.
        return arc$delegate().registerProtoFile(fileName, content);
    }

    @Override
    public String toString() {
        return arc$delegate().toString();
    }
}

/*
 * Stands for ProtobufMonitorService wherever a reference is handed out. On each forwarded call it
 * resolves the contextual instance from the active application context, creating it through the
 * bean if none exists.
 */
package org.kie.kogito.index.infinispan.protostream;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped ProtobufMonitorService. The class has no public business
 * methods (its observers reach the contextual instance directly), so only toString delegates.
 */
public class ProtobufMonitorService_ClientProxy extends ProtobufMonitorService implements ClientProxy {

    private final ProtobufMonitorService_Bean bean;

    public ProtobufMonitorService_ClientProxy(ProtobufMonitorService_Bean bean) {
        this.bean = bean;
    }

    /**
     * Throws ContextNotActiveException when the application context is inactive. The first
     * context.get only looks; the second one creates the instance.
     */
    private ProtobufMonitorService arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (ProtobufMonitorService) instance;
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
    public String toString() {
        return arc$delegate().toString();
    }
}

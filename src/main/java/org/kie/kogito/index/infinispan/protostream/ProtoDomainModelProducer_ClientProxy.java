/*
 * Forwards calls on the ProtoDomainModelProducer proxy to the contextual instance held by the
 * active application context. That instance is created through the bean on first use.
 */
package org.kie.kogito.index.infinispan.protostream;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped ProtoDomainModelProducer: every call goes to the
 * contextual instance, created on first use.
 */
public class ProtoDomainModelProducer_ClientProxy extends ProtoDomainModelProducer implements ClientProxy {

    private final ProtoDomainModelProducer_Bean bean;

    public ProtoDomainModelProducer_ClientProxy(ProtoDomainModelProducer_Bean bean) {
        this.bean = bean;
    }

    /**
     * Fails with ContextNotActiveException when no application context is active. Otherwise it
     * returns the existing instance or has the context create one.
     */
    private ProtoDomainModelProducer arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (ProtoDomainModelProducer) instance;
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
    public void onFileDescriptorRegistered(FileDescriptorRegisteredEvent event) {
        // The event is passed on unchanged to the contextual producer.
        arc$delegate().onFileDescriptorRegistered(event);
    }

    @Override
    public String toString() {
        return arc$delegate().toString();
    }
}

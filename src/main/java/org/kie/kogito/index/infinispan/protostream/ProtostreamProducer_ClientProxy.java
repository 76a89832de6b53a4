/*
 * Stands in for ProtostreamProducer wherever it is injected. It subclasses the producer and sends
 * each public method to the instance held by the active application context. Its own inherited
 * mapper field is never set. The inherited producer methods would therefore build marshallers with
 * a null mapper, so each method is overridden to call the contextual instance instead.
 */
package org.kie.kogito.index.infinispan.protostream;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.MessageMarshaller;

/**
 * Client proxy of the application-scoped ProtostreamProducer: every call goes to the contextual
 * instance, created on first use.
 */
public class ProtostreamProducer_ClientProxy extends ProtostreamProducer implements ClientProxy {

    private final ProtostreamProducer_Bean bean;

    public ProtostreamProducer_ClientProxy(ProtostreamProducer_Bean bean) {
        this.bean = bean;
    }

    /**
     * Resolved on every call. If no context is active for the scope, it throws
     * ContextNotActiveException. If the context has no instance yet, the second get, given a new
     * creational context, makes it build one through ProtostreamProducer_Bean.create.
     */
    private ProtostreamProducer arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (ProtostreamProducer) instance;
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
    public FileDescriptorSource kogitoTypesDescriptor() {
        // Each call reads the schema resource again on the real instance.
        return arc$delegate().kogitoTypesDescriptor();
    }

    @Override
    public MessageMarshaller nodeInstanceMarshaller() {
        // Each call returns a new marshaller that uses the real instance's mapper.
        return arc$delegate().nodeInstanceMarshaller();
    }

    @Override
    public MessageMarshaller processInstanceErrorMarshaller() {
        return arc$delegate().processInstanceErrorMarshaller();
    }

    @Override
    public MessageMarshaller processInstanceMarshaller() {
        return arc$delegate().processInstanceMarshaller();
    }

    @Override
    public MessageMarshaller userTaskInstanceMarshaller() {
        return arc$delegate().userTaskInstanceMarshaller();
    }

    @Override
    public String toString() {
        return arc$delegate().toString();
    }
}

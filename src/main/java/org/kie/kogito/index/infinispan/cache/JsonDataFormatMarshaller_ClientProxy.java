/*
 * Stands in for the application-scoped marshaller wherever it is injected. Each overridden call
 * looks up the active application context and gets the contextual instance through the bean,
 * creating it if needed. The call is then forwarded with its arguments and result unchanged. The
 * proxy holds no marshaller state of its own: the mapper field it inherits stays unset, and the
 * forwarded calls use the delegate's fields instead.
 */
package org.kie.kogito.index.infinispan.cache;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.io.IOException;
import java.io.InputStream;

import javax.enterprise.context.ContextNotActiveException;

import org.infinispan.commons.dataconversion.MediaType;
import org.infinispan.commons.io.ByteBuffer;
import org.infinispan.commons.marshall.BufferSizePredictor;

/**
 * Client proxy of the application-scoped JsonDataFormatMarshaller: every public call, inherited
 * ones included, goes to the contextual instance, created on first use.
 */
public class JsonDataFormatMarshaller_ClientProxy extends JsonDataFormatMarshaller implements ClientProxy {

    private final JsonDataFormatMarshaller_Bean bean;

    public JsonDataFormatMarshaller_ClientProxy(JsonDataFormatMarshaller_Bean bean) {
        this.bean = bean;
    }

    /**
     * Resolves the real marshaller on every call. Nothing is cached here, so the container's
     * context decides whether an existing instance is reused.
     */
    private JsonDataFormatMarshaller arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        // Without an active application context, the call fails with ContextNotActiveException
        // instead of returning null.
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        Object instance = context.get(bean);
        // The first lookup only returns an existing instance. On null, the second lookup, given a
        // new creational context, makes the context create the instance through the bean.
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (JsonDataFormatMarshaller) instance;
    }

    /**
     * Lets callers bypass the proxy and get the contextual instance itself.
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Object objectFromByteBuffer(byte[] buf, int offset, int length) throws IOException {
        return arc$delegate().objectFromByteBuffer(buf, offset, length);
    }

    @Override
    public boolean isMarshallable(Object o) {
        return arc$delegate().isMarshallable(o);
    }

    @Override
    public MediaType mediaType() {
        return arc$delegate().mediaType();
    }

    @Override
    public BufferSizePredictor getBufferSizePredictor(Object o) {
        return arc$delegate().getBufferSizePredictor(o);
    }

    /**
     * These overloads come from the marshaller's base class. Forwarding them as well keeps them
     * running on the instance that holds the injected mapper.
     */
    @Override
    public ByteBuffer objectToBuffer(Object o) throws IOException, InterruptedException {
        return arc$delegate().objectToBuffer(o);
    }

    @Override
    public byte[] objectToByteBuffer(Object o) throws IOException, InterruptedException {
        return arc$delegate().objectToByteBuffer(o);
    }

    @Override
    public byte[] objectToByteBuffer(Object o, int estimatedSize) throws IOException, InterruptedException {
        return arc$delegate().objectToByteBuffer(o, estimatedSize);
    }

    @Override
    public Object objectFromByteBuffer(byte[] buf) throws IOException, ClassNotFoundException {
        return arc$delegate().objectFromByteBuffer(buf);
    }

    @Override
    public Object objectFromInputStream(InputStream inputStream) throws IOException, ClassNotFoundException {
        return arc$delegate().objectFromInputStream(inputStream);
    }

    /**
     * Lifecycle calls are forwarded too, so start and stop act on the contextual instance, not on
     * the proxy.
     */
    @Override
    public void start() {
        arc$delegate().start();
    }

    @Override
    public void stop() {
        arc$delegate().stop();
    }

    @Override
    public String toString() {
        // Even toString shows the contextual instance, so it needs an active context like the
        // other calls.
        return arc$delegate().toString();
    }
}

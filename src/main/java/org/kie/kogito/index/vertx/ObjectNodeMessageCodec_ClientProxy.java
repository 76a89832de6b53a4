/*
 * Forwards every MessageCodec call and toString from the shared proxy to the single
 * ObjectNodeMessageCodec in the active application context. The first call creates that instance
 * through the bean. Because the proxy is itself a MessageCodec reporting the same name and codec
 * id, it can be handed to the event bus directly. Each encode, decode or copy then looks the
 * instance up again in the context.
 */
package org.kie.kogito.index.vertx;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.buffer.Buffer;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped ObjectNodeMessageCodec: every codec method goes to the
 * contextual instance, so the proxy may be registered on the event bus itself.
 */
public class ObjectNodeMessageCodec_ClientProxy extends ObjectNodeMessageCodec implements ClientProxy {
    private final ObjectNodeMessageCodec_Bean bean;
    
    public ObjectNodeMessageCodec_ClientProxy(ObjectNodeMessageCodec_Bean bean) {
        this.bean = bean;
    }
    
    /**
     * Throws ContextNotActiveException if no application context is active. context.get(bean)
     * returns the existing instance, and only when that is null is one created with a new
     * creational context.
     */
    private ObjectNodeMessageCodec arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl<>(bean));
        }
        return (ObjectNodeMessageCodec) instance;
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
    public void encodeToWire(Buffer buffer, ObjectNode node) {
        // bean is null while the superclass constructor is still running or if the proxy was built
        // without a bean; then the proxy acts as a plain codec.
        if (bean == null) {
            super.encodeToWire(buffer, node);
            return;
        }
        arc$delegate().encodeToWire(buffer, node);
    }
    
    @Override
    public ObjectNode decodeFromWire(int pos, Buffer buffer) {
        if (bean == null) {
            return super.decodeFromWire(pos, buffer);
        }
        // Decoding runs on the contextual instance, though the mapper it uses is static and shared
        // by every instance, this proxy included.
        return arc$delegate().decodeFromWire(pos, buffer);
    }
    
    @Override
    public ObjectNode transform(ObjectNode node) {
        if (bean == null) {
            return super.transform(node);
        }
        return arc$delegate().transform(node);
    }
    
    @Override
    public String name() {
        // Both paths give the same name, because name() uses the class literal rather than
        // getClass().
        if (bean == null) {
            return super.name();
        }
        return arc$delegate().name();
    }
    
    @Override
    public byte systemCodecID() {
        if (bean == null) {
            return super.systemCodecID();
        }
        return arc$delegate().systemCodecID();
    }
    
    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }
}

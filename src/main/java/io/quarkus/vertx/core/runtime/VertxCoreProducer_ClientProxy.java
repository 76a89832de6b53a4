/*
 * Extends VertxCoreProducer so it can stand in wherever that type is expected. It resolves the
 * target again on every call through arc$delegate, which asks the container for the active context
 * of the bean's scope. Each overridden method checks the bean field first. When the field is null,
 * the call runs on the proxy object itself through super; otherwise it goes to the contextual
 * instance.
 */
package io.quarkus.vertx.core.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.Vertx;

import java.util.function.Supplier;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped VertxCoreProducer: every call, including the
 * package-private initialize used by the recorder, goes to the contextual instance.
 */
public class VertxCoreProducer_ClientProxy extends VertxCoreProducer implements ClientProxy {

    private final VertxCoreProducer_Bean bean;

    public VertxCoreProducer_ClientProxy(VertxCoreProducer_Bean bean) {
        this.bean = bean;
    }

    /**
     * Throws ContextNotActiveException when no context for the bean's scope is active. The first
     * get only looks up an existing instance. If that returns null, the second get, given a new
     * creational context, creates and stores the instance.
     */
    private VertxCoreProducer arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.toString());
        }
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl<>(bean));
        }
        return (VertxCoreProducer) instance;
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
    void initialize(Supplier<Vertx> vertx) {
        if (bean == null) {
            super.initialize(vertx);
            return;
        }
        arc$delegate().initialize(vertx);
    }

    @Override
    public Vertx vertx() {
        if (bean == null) {
            return super.vertx();
        }
        return arc$delegate().vertx();
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }
}

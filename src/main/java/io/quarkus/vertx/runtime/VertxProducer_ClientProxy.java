/*
 * Stands in for VertxProducer wherever it is injected. Each overridden method looks up the active
 * context of the bean's scope, gets or creates the real instance there and calls the same method
 * on it. Because the proxy extends VertxProducer, it can be handed out as one.
 * arc_contextualInstance and arc_bean let callers unwrap it to the instance or the bean.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.eventbus.EventBus;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped VertxProducer: every call goes to the contextual
 * instance, which is created on first use.
 */
public class VertxProducer_ClientProxy extends VertxProducer implements ClientProxy {

    private final VertxProducer_Bean bean;

    public VertxProducer_ClientProxy(VertxProducer_Bean bean) {
        this.bean = bean;
    }

    private VertxProducer arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        // With no active context for the scope, the call fails at once with
        // ContextNotActiveException naming the bean.
        if (context == null) {
            throw new ContextNotActiveException(bean.toString());
        }
        // The first lookup, made without a creational context, returns the existing instance or
        // null. Only on null is a new creational context built and passed, so that the context can
        // create the instance.
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl<>(bean));
        }
        return (VertxProducer) instance;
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
    public void initialize() {
        // The bean field is assigned only after the VertxProducer constructor returns. A call made
        // from inside that constructor therefore sees null and runs the superclass code on the
        // proxy itself.
        if (bean == null) {
            super.initialize();
            return;
        }
        arc$delegate().initialize();
    }

    @Override
    public EventBus eventbus() {
        if (bean == null) {
            return super.eventbus();
        }
        return arc$delegate().eventbus();
    }

    @Override
    public io.vertx.axle.core.Vertx axle() {
        if (bean == null) {
            return super.axle();
        }
        return arc$delegate().axle();
    }

    @Override
    public io.vertx.reactivex.core.Vertx rx() {
        if (bean == null) {
            return super.rx();
        }
        return arc$delegate().rx();
    }

    @Override
    public io.vertx.axle.core.eventbus.EventBus axleEventbus() {
        if (bean == null) {
            return super.axleEventbus();
        }
        return arc$delegate().axleEventbus();
    }

    @Override
    public io.vertx.reactivex.core.eventbus.EventBus rxRventbus() {
        if (bean == null) {
            return super.rxRventbus();
        }
        return arc$delegate().rxRventbus();
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }
}

/*
 * Describes a singleton bean whose value is the core EventBus obtained by calling eventbus() on
 * the VertxProducer instance. create takes a reference from the declaring bean, unwraps its client
 * proxy to reach the contextual instance and returns whatever that method yields. get goes through
 * the active singleton context, so create runs once and later callers share the result. The bean
 * matches injection points for the core EventBus, the core Measured type or Object.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.eventbus.EventBus;
import io.vertx.core.metrics.Measured;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Singleton bean for the core EventBus returned by VertxProducer.eventbus().
 */
public class VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean implements InjectableBean {

    private final Supplier<InjectableBean> declaringProviderSupplier;
    private final Set<Type> types;

    public VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean(Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        Set<Type> types = new HashSet<>();
        types.add(EventBus.class);
        types.add(Measured.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    @Override
    public EventBus create(CreationalContext creationalContext) {
        try {
            // The declaring bean is fetched from the supplier on each call. Its get receives a new
            // creational context tied to this producer bean, not the argument passed to create.
            Object declaringReference = declaringProviderSupplier.get().get(new CreationalContextImpl(this));
            // The declaring bean is normal scoped: unwrap its client proxy and call the method on the
            // contextual instance.
            VertxProducer declaringProvider = (VertxProducer) ((ClientProxy) declaringReference).arc_contextualInstance();

            return declaringProvider.eventbus();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // A checked exception from the body becomes IllegalStateException. Runtime ones pass
            // through unchanged, including a ClassCastException if the reference is not a client
            // proxy.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The singleton context calls create on first use and hands out that same instance afterwards.
     */
    @Override
    public EventBus get(CreationalContext creationalContext) {
        return (EventBus) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        return "b95c9ed47c3d20c15152ded5b080534610a9fd5a";
    }

    @Override
    public Class<?> getBeanClass() {
        // Reports the declaring class VertxProducer, not the EventBus type the bean produces.
        return VertxProducer.class;
    }
}

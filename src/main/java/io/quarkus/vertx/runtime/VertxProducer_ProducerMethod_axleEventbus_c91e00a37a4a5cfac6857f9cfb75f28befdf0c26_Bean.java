/*
 * Describes a singleton bean whose value is the Axle EventBus obtained by calling axleEventbus()
 * on the VertxProducer instance. create takes a reference from the declaring bean, unwraps its
 * client proxy to reach the contextual instance and returns what the method yields. get goes
 * through the active singleton context, so create runs once and later callers share the result.
 * The bean matches injection points for the Axle EventBus, the Axle Measured type or Object.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.axle.core.eventbus.EventBus;
import io.vertx.axle.core.metrics.Measured;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Singleton bean for the Axle EventBus returned by VertxProducer.axleEventbus().
 */
public class VertxProducer_ProducerMethod_axleEventbus_c91e00a37a4a5cfac6857f9cfb75f28befdf0c26_Bean implements InjectableBean {

    private final Supplier<InjectableBean> declaringProviderSupplier;
    private final Set<Type> types;

    public VertxProducer_ProducerMethod_axleEventbus_c91e00a37a4a5cfac6857f9cfb75f28befdf0c26_Bean(Supplier<InjectableBean> declaringProviderSupplier) {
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
            // The declaring bean is read from the supplier on each call, not stored. Its get
            // receives a new creational context tied to this producer bean, not the one passed to
            // create.
            Object declaringReference = declaringProviderSupplier.get().get(new CreationalContextImpl(this));
            // The declaring bean is normal scoped: unwrap its client proxy and call the method on the
            // contextual instance.
            VertxProducer declaringProvider = (VertxProducer) ((ClientProxy) declaringReference).arc_contextualInstance();

            return declaringProvider.axleEventbus();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // A checked exception from the body surfaces as IllegalStateException. Runtime ones
            // pass through unchanged, including a ClassCastException if the reference is not a
            // client proxy.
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
        return "6271d1165cb75a80f8158b048924d67f6ca4c0d2";
    }

    @Override
    public Class<?> getBeanClass() {
        // Reports the declaring class VertxProducer, not the EventBus type this bean produces.
        return VertxProducer.class;
    }
}

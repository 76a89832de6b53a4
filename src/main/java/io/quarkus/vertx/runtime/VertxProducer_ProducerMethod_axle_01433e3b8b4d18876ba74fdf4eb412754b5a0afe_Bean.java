/*
 * Describes a singleton bean whose value is the Axle Vertx obtained by calling axle() on the
 * VertxProducer instance. create asks the declaring bean for a reference, unwraps its client proxy
 * to reach the contextual instance and returns the method's result. get goes through the active
 * singleton context, so create runs once and every later caller gets that same object. The bean
 * matches injection points for the Axle Vertx, the Axle Measured type or Object.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.axle.core.Vertx;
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
 * Singleton bean for the Axle (CompletionStage) Vertx returned by VertxProducer.axle().
 */
public class VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean implements InjectableBean {

    private final Supplier<InjectableBean> declaringProviderSupplier;
    private final Set<Type> types;

    public VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean(Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        Set<Type> types = new HashSet<>();
        types.add(Vertx.class);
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
    public Vertx create(CreationalContext creationalContext) {
        try {
            // The declaring bean comes from the supplier on each call. Its get is given a new
            // creational context tied to this producer bean, not the one passed to create.
            Object declaringReference = declaringProviderSupplier.get().get(new CreationalContextImpl(this));
            // The declaring bean is normal scoped: unwrap its client proxy and call the method on the
            // contextual instance.
            VertxProducer declaringProvider = (VertxProducer) ((ClientProxy) declaringReference).arc_contextualInstance();

            return declaringProvider.axle();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Checked exceptions surface as IllegalStateException. Runtime ones, including a
            // ClassCastException if the reference is not a client proxy, pass through unchanged.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The singleton context calls create on first use and hands out that same instance afterwards.
     */
    @Override
    public Vertx get(CreationalContext creationalContext) {
        return (Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        return "f5636e69730a4156a966ff6b97f765e13cfc1c11";
    }

    @Override
    public Class<?> getBeanClass() {
        // Reports the declaring class VertxProducer rather than the Axle Vertx type that this bean
        // produces.
        return VertxProducer.class;
    }
}

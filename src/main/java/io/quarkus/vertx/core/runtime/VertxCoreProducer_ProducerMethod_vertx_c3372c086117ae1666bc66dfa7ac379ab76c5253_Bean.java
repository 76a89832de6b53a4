package io.quarkus.vertx.core.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.Vertx;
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
 * Singleton bean for the core Vertx returned by VertxCoreProducer.vertx(), which takes it from the
 * Supplier the recorder handed to VertxCoreProducer.initialize.
 */
public class VertxCoreProducer_ProducerMethod_vertx_c3372c086117ae1666bc66dfa7ac379ab76c5253_Bean implements InjectableBean {

    private final Supplier<InjectableBean> declaringProviderSupplier;
    /**
     * An injection point of type Vertx, Measured or Object resolves to this bean.
     */
    private final Set<Type> types;

    public VertxCoreProducer_ProducerMethod_vertx_c3372c086117ae1666bc66dfa7ac379ab76c5253_Bean(Supplier<InjectableBean> declaringProviderSupplier) {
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
        // The declaring bean is fetched from the supplier on each call and is not cached in a
        // field.
        return declaringProviderSupplier.get();
    }

    @Override
    public Vertx create(CreationalContext creationalContext) {
        try {
            // The declaring bean is looked up with a new creational context bound to this bean.
            Object declaringReference = declaringProviderSupplier.get().get(new CreationalContextImpl(this));
            // The declaring bean is normal scoped: unwrap its client proxy and call the method on the
            // contextual instance.
            VertxCoreProducer declaringProvider = (VertxCoreProducer) ((ClientProxy) declaringReference).arc_contextualInstance();

            // Singleton is not a normal scope, so no null check is applied to the produced Vertx.
            return declaringProvider.vertx();
        } catch (RuntimeException e) {
            // Runtime exceptions propagate as they are. Checked ones are wrapped in
            // IllegalStateException.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The singleton context calls create on first use and hands out that same instance afterwards.
     */
    @Override
    public Vertx get(CreationalContext creationalContext) {
        // The creational context passed in is ignored. A new one bound to this bean is used if the
        // instance has to be created.
        return (Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        return "6bbc514861c49530ae94028377aa6dc7ab52cece";
    }

    @Override
    public Class<?> getBeanClass() {
        return VertxCoreProducer.class;
    }
}

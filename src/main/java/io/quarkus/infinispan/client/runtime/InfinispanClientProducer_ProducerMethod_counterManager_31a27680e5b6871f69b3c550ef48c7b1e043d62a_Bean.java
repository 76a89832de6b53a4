/*
 * Each request to create goes through the declaring producer: its bean's get returns the shared
 * client proxy, the proxy is unwrapped to the contextual instance, and counterManager is called on
 * it. get adds nothing beyond recording the result with the caller's creational context. The bean
 * holds no instance of its own, so the producer method decides whether successive calls return the
 * same counter manager.
 */
package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import org.infinispan.counter.api.CounterManager;

/**
 * Dependent bean for the CounterManager returned by InfinispanClientProducer.counterManager().
 */
public class InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean implements InjectableBean {

    /**
     * The declaring bean is looked up through the supplier at each use rather than stored, so it
     * is resolved only when this bean is asked for it.
     */
    private final Supplier<InjectableBean> declaringProviderSupplier;
    /**
     * CounterManager and Object are the only types under which this bean can be injected.
     */
    private final Set<Type> types;

    public InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean(Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        Set<Type> types = new HashSet<>();
        types.add(CounterManager.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Dependent.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    @Override
    public CounterManager create(CreationalContext creationalContext) {
        try {
            // The fresh creational context is not linked to the caller's; with
            // InfinispanClientProducer_Bean its get returns the shared proxy whatever context is
            // passed.
            Object declaringReference = declaringProviderSupplier.get().get(new CreationalContextImpl(this));
            // The declaring bean is normal scoped: unwrap its client proxy and call the method on the
            // contextual instance.
            InfinispanClientProducer declaringProvider = (InfinispanClientProducer) ((ClientProxy) declaringReference).arc_contextualInstance();

            // The result is the producer method's return value as is.
            return declaringProvider.counterManager();
        } catch (RuntimeException e) {
            // Runtime exceptions from the producer pass through unchanged; checked ones are
            // wrapped in IllegalStateException.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Dependent scope: every get produces a new instance and records it as a dependency of the
     * caller's context.
     */
    @Override
    public CounterManager get(CreationalContext creationalContext) {
        CounterManager instance = create(creationalContext);
        // Recording the instance with the caller's creational context keeps it tied to the bean
        // that requested it.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "81270fdde8ed668840875518e83b930bb4ae444d";
    }

    @Override
    public Class<?> getBeanClass() {
        return InfinispanClientProducer.class;
    }
}

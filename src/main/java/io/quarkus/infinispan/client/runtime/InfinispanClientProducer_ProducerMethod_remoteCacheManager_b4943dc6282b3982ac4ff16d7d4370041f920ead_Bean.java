package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.io.Closeable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import org.infinispan.client.hotrod.RemoteCacheContainer;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.client.hotrod.jmx.RemoteCacheManagerMXBean;
import org.infinispan.commons.api.BasicCacheContainer;
import org.infinispan.commons.api.Lifecycle;

/**
 * Dependent bean for the RemoteCacheManager returned by InfinispanClientProducer.remoteCacheManager().
 * The producer builds the manager once and keeps it, so every instance handed out is the same
 * manager; it is stopped by the producer's @PreDestroy when the application context ends.
 */
public class InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean implements InjectableBean {

    private final Supplier<InjectableBean> declaringProviderSupplier;
    private final Set<Type> types;

    public InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean(Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        Set<Type> types = new HashSet<>();
        types.add(RemoteCacheManager.class);
        types.add(RemoteCacheContainer.class);
        types.add(BasicCacheContainer.class);
        types.add(Lifecycle.class);
        types.add(Closeable.class);
        types.add(AutoCloseable.class);
        types.add(RemoteCacheManagerMXBean.class);
        types.add(Object.class);
        // Injection points of any of these types, including Closeable, AutoCloseable and
        // Lifecycle, resolve here. A second bean with one of them would make such points
        // ambiguous.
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
    public RemoteCacheManager create(CreationalContext creationalContext) {
        try {
            // A fresh creational context is enough, since the declaring bean hands back its shared
            // client proxy. The cast below needs it.
            Object declaringReference = declaringProviderSupplier.get().get(new CreationalContextImpl(this));
            // The declaring bean is normal scoped: unwrap its client proxy and call the method on the
            // contextual instance.
            InfinispanClientProducer declaringProvider = (InfinispanClientProducer) ((ClientProxy) declaringReference).arc_contextualInstance();

            // Each create calls the producer method again on the contextual instance.
            return declaringProvider.remoteCacheManager();
        } catch (RuntimeException e) {
            // Unchecked exceptions pass through; checked ones are wrapped in
            // IllegalStateException.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Dependent scope: every get calls the producer method again and records the result as a
     * dependency of the caller's context.
     */
    @Override
    public RemoteCacheManager get(CreationalContext creationalContext) {
        RemoteCacheManager instance = create(creationalContext);
        // Without this the manager reference would live outside the caller's lifecycle.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "1950de3d8a205813fd6d90a09c0d6558d2fec062";
    }

    @Override
    public Class<?> getBeanClass() {
        return InfinispanClientProducer.class;
    }
}

/*
 * Builds and hands out the application-scoped IndexingService. The constructor fixes the bean
 * types and makes a single client proxy, and get returns that proxy to every caller. create makes
 * the real instance when the proxy first needs one: it asks the supplied provider for a
 * CacheService under a child creational context and stores it in the manager field. destroy
 * releases that context.
 */
package org.kie.kogito.index.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.index.cache.CacheService;

/**
 * CDI bean for IndexingService, application scoped. Callers of get receive one shared client
 * proxy; create injects the manager field.
 */
public class IndexingService_Bean implements InjectableBean {
    private final IndexingService_ClientProxy proxy;
    
    /**
     * Resolved only inside create, so the provider is looked up each time an instance is made, not
     * when this bean is built.
     */
    private final Supplier<?> managerProviderSupplier;
    
    /**
     * The bean types are IndexingService and Object, kept as an unmodifiable view so callers of
     * getTypes cannot change them.
     */
    private final Set types;
    
    public IndexingService_Bean(Supplier<?> managerProviderSupplier) {
        this.managerProviderSupplier = managerProviderSupplier;
        Set types = new HashSet<>();
        types.add(IndexingService.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        // Built last, after the other fields are set; the proxy keeps only this bean and finds the
        // real instance on each call.
        this.proxy = new IndexingService_ClientProxy(this);
    }
    
    @Override
    public Set getTypes() {
        return types;
    }
    
    @Override
    public java.lang.Class<?> getBeanClass() {
        return IndexingService.class;
    }
    
    @Override
    public IndexingService create(CreationalContext creationalContext) {
        IndexingService instance = new IndexingService();
        try {
            Object managerProvider = managerProviderSupplier.get();
            // The child context ties whatever the provider creates for this field to the context
            // passed in, which destroy releases.
            CreationalContextImpl childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider<? super Object>) managerProvider, creationalContext);
            instance.manager = ((CacheService) ((InjectableReferenceProvider<? super Object>) managerProvider).get(childCreationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.kie.kogito.index.cache.CacheService org.kie.kogito.index.service.IndexingService.manager", e);
        }
        return instance;
    }
    
    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        // Only the creational context is released; the instance itself holds nothing that needs
        // closing.
        creationalContext.release();
    }
    
    @Override
    public IndexingService get(CreationalContext creationalContext) {
        // Always the same proxy, whatever context is passed; the real instance is made lazily
        // through the proxy.
        return proxy;
    }
    
    @Override
    public java.lang.Class<? extends java.lang.annotation.Annotation> getScope() {
        return ApplicationScoped.class;
    }
    
    @Override
    public java.lang.String getIdentifier() {
        return "c9fb723af697dc39caa03fa7063ad7a14c238de3";
    }
}

/*
 * Describes InfinispanCacheManager to the container and builds it. The constructor takes three
 * reference suppliers and wraps the first so the config producer sees the cacheTemplate injection
 * point. It also records the bean types. create makes a new instance and fills its three fields
 * from those suppliers, while get returns only the single client proxy, which resolves the real
 * instance on demand.
 */
package org.kie.kogito.index.infinispan.cache;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.kie.kogito.index.cache.CacheService;

/**
 * Application-scoped bean for InfinispanCacheManager, also resolvable as CacheService. Fields are
 * injected in order: cacheTemplate (config property), manager, marshaller.
 */
public class InfinispanCacheManager_Bean implements InjectableBean {

    /**
     * Supplier of the provider for cacheTemplate, wrapped in the constructor with injection-point
     * details.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Suppliers for manager and marshaller, kept as given.
     */
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    /**
     * Types the bean is resolvable as; holding CacheService lets GraphQLSchemaManager's
     * CacheService field resolve to this bean.
     */
    private final Set types;
    private final InfinispanCacheManager_ClientProxy proxy;

    public InfinispanCacheManager_Bean(Supplier supplier1, Supplier supplier2, Supplier supplier3) {
        // The config producer sees the field's property name and default through the injection point.
        ConfigProperty_Shared_AnnotationLiteral configProperty = new ConfigProperty_Shared_AnnotationLiteral(
                "<infinispan><cache-container><local-cache name=\"%s\"></local-cache></cache-container></infinispan>",
                "kogito.cache.domain.template");
        // FixedValueSupplier hands back the same wrapper on each get. The wrapper records the
        // String type, the qualifiers, all annotations and the cacheTemplate field, so the
        // producer behind supplier1 can read the property name and default.
        this.injectProviderSupplier1 = new FixedValueSupplier(
                new CurrentInjectionPointProvider(this, supplier1, String.class,
                        new HashSet(Arrays.asList(configProperty)),
                        new HashSet(Arrays.asList(InjectLiteral.INSTANCE, configProperty)),
                        Reflections.findField(InfinispanCacheManager.class, "cacheTemplate"), -1));
        this.injectProviderSupplier2 = supplier2;
        this.injectProviderSupplier3 = supplier3;
        Set types = new HashSet();
        types.add(InfinispanCacheManager.class);
        types.add(CacheService.class);
        types.add(Object.class);
        // Unmodifiable, so getTypes can return the set itself.
        this.types = Collections.unmodifiableSet(types);
        // Made last, once the suppliers are set; get returns this one proxy for every request.
        this.proxy = new InfinispanCacheManager_ClientProxy(this);
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public String getIdentifier() {
        return "313b8c4cf7d8ead296a6bab5bfb1c571627121c2";
    }

    @Override
    public Class getBeanClass() {
        return InfinispanCacheManager.class;
    }

    @Override
    public InfinispanCacheManager get(CreationalContext creationalContext) {
        // Hands out the proxy, not an instance; the container calls create when the context first
        // needs one.
        return proxy;
    }

    @Override
    public InfinispanCacheManager create(CreationalContext creationalContext) {
        // Fields are set directly, which works because they are package-private in
        // InfinispanCacheManager.
        InfinispanCacheManager bean = new InfinispanCacheManager();
        try {
            InjectableReferenceProvider injectableReferenceProvider1 = (InjectableReferenceProvider) injectProviderSupplier1
                    .get();
            // Each provider gets a child of the bean's creational context, so dependent objects
            // made for the injection belong to this bean.
            CreationalContextImpl ctx1 = CreationalContextImpl.child(injectableReferenceProvider1, creationalContext);
            bean.cacheTemplate = (String) injectableReferenceProvider1.get(ctx1);
        } catch (RuntimeException exx) {
            // Any RuntimeException from a provider is rethrown naming the field, and creation
            // stops there with the later fields unset.
            throw new RuntimeException(
                    "Error injecting java.lang.String org.kie.kogito.index.infinispan.cache.InfinispanCacheManager.cacheTemplate",
                    exx);
        }
        try {
            InjectableReferenceProvider injectableReferenceProvider2 = (InjectableReferenceProvider) injectProviderSupplier2
                    .get();
            CreationalContextImpl ctx2 = CreationalContextImpl.child(injectableReferenceProvider2, creationalContext);
            bean.manager = (RemoteCacheManager) injectableReferenceProvider2.get(ctx2);
        } catch (RuntimeException exx) {
            throw new RuntimeException(
                    "Error injecting org.infinispan.client.hotrod.RemoteCacheManager org.kie.kogito.index.infinispan.cache.InfinispanCacheManager.manager",
                    exx);
        }
        try {
            InjectableReferenceProvider injectableReferenceProvider3 = (InjectableReferenceProvider) injectProviderSupplier3
                    .get();
            CreationalContextImpl ctx3 = CreationalContextImpl.child(injectableReferenceProvider3, creationalContext);
            // marshaller is used only by getDomainModelCache, for JSON values.
            bean.marshaller = (JsonDataFormatMarshaller) injectableReferenceProvider3.get(ctx3);
        } catch (RuntimeException exx) {
            throw new RuntimeException(
                    "Error injecting org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller org.kie.kogito.index.infinispan.cache.InfinispanCacheManager.marshaller",
                    exx);
        }
        return bean;
    }
}

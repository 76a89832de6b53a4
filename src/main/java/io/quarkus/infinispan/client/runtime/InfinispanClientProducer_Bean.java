/*
 * Describes the application-scoped InfinispanClientProducer to the container: its bean types, its
 * scope, how to build an instance and how to tear one down. create makes a plain instance and
 * fills its private beanManager field through the built-in BeanManager provider. get never creates
 * anything; it returns the one client proxy made in the constructor, and that proxy calls back
 * into this bean when a real instance is needed. destroy runs the instance's destroy callback and
 * then releases the creational context.
 */
package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.BeanManager;

// Bean for InfinispanClientProducer
public class InfinispanClientProducer_Bean implements InjectableBean {

    /**
     * Built-in BeanManager for the private "beanManager" field. The producer looks up the
     * FileDescriptorSource and BaseMarshaller beans through it when it builds the
     * RemoteCacheManager.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1 = new FixedValueSupplier(
            new BeanManagerProvider());

    /**
     * Only the producer class and Object are bean types, held in an unmodifiable set built once in
     * the constructor.
     */
    private final Set<Type> types;

    /**
     * The proxy receives this bean, so its bean field is non-null and it delegates every call to
     * the contextual instance instead of acting on itself.
     */
    private final InfinispanClientProducer_ClientProxy proxy;

    public InfinispanClientProducer_Bean() {
        Set<Type> types = new HashSet<>();
        types.add(InfinispanClientProducer.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        this.proxy = new InfinispanClientProducer_ClientProxy(this);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public InfinispanClientProducer create(CreationalContext creationalContext) {
        try {
            InfinispanClientProducer instance = new InfinispanClientProducer();
            try {
                // A child creational context of the caller's is made for the BeanManager
                // reference, so whatever that lookup creates is recorded under this instance's
                // context.
                InjectableReferenceProvider injectableReferenceProvider = injectProviderSupplier1.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(injectableReferenceProvider,
                        creationalContext);
                BeanManager beanManager = (BeanManager) injectableReferenceProvider.get(childCreationalContext);
                // The field is private, so it is written reflectively.
                Reflections.writeField(InfinispanClientProducer.class, "beanManager", instance, beanManager);
            } catch (RuntimeException e) {
                // Only runtime failures during the injection are wrapped, with a message naming
                // the injected field, so the failing injection point is visible in the cause
                // chain.
                throw new RuntimeException(
                        "Error injecting javax.enterprise.inject.spi.BeanManager io.quarkus.infinispan.client.runtime.InfinispanClientProducer.beanManager",
                        e);
            }
            return instance;
        } catch (RuntimeException e) {
            // Runtime exceptions, including the wrapped injection failure, pass through unchanged,
            // and any checked exception becomes an IllegalStateException.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Callers receive the shared client proxy; the application context holds the real instance.
     */
    @Override
    public InfinispanClientProducer get(CreationalContext creationalContext) {
        return proxy;
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        // The untyped container callback is narrowed to the typed overload, and an object of
        // another type fails here with a ClassCastException.
        destroy((InfinispanClientProducer) instance, creationalContext);
    }

    /**
     * Runs the @PreDestroy callback, which stops the RemoteCacheManager, when the application
     * context is destroyed at shutdown.
     */
    public void destroy(InfinispanClientProducer instance, CreationalContext creationalContext) {
        try {
            instance.destroy();
        } finally {
            // The release sits in finally, so the creational context is released even when the
            // destroy callback throws.
            creationalContext.release();
        }
    }

    @Override
    public String getIdentifier() {
        return "a5ec63b43a056cc5264e57cf162bcec6e637ca31";
    }

    @Override
    public Class<?> getBeanClass() {
        return InfinispanClientProducer.class;
    }
}

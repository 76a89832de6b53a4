/*
 * Describes the application-scoped VertxProducer bean, whose real instance lives in the
 * application context while get hands out one shared client proxy. When that context needs the
 * instance, it calls create. create builds a VertxProducer, fills its vertx field from the
 * supplied provider and then runs initialize. The bean matches injection points typed
 * VertxProducer or Object.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.Vertx;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean for VertxProducer
public class VertxProducer_Bean implements InjectableBean {

    /**
     * Supplies the core Vertx (the VertxCoreProducer.vertx producer-method bean) for the "vertx"
     * field.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

    private final Set<Type> types;

    private final VertxProducer_ClientProxy proxy;

    public VertxProducer_Bean(Supplier<InjectableReferenceProvider> injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        Set<Type> types = new HashSet<>();
        types.add(VertxProducer.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        // The proxy is built once, after the types, and keeps this bean so that it can look up the
        // scope on every call.
        this.proxy = new VertxProducer_ClientProxy(this);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    /**
     * Injects the core Vertx, then runs the @PostConstruct initialize, which wraps it in the Axle
     * and RxJava variants.
     */
    @Override
    public VertxProducer create(CreationalContext creationalContext) {
        try {
            VertxProducer instance = new VertxProducer();
            try {
                // The supplier is read when create runs, not in the constructor. The child
                // creational context records any dependent object the provider makes under this
                // bean's creational context.
                InjectableReferenceProvider injectableReferenceProvider = injectProviderSupplier1.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(injectableReferenceProvider,
                        creationalContext);
                instance.vertx = (Vertx) injectableReferenceProvider.get(childCreationalContext);
            } catch (RuntimeException e) {
                // A runtime failure during injection is rethrown with the field's full signature.
                // The outer catch lets it pass unchanged, so initialize never runs on an instance
                // whose field was not set.
                throw new RuntimeException(
                        "Error injecting io.vertx.core.Vertx io.quarkus.vertx.runtime.VertxProducer.vertx", e);
            }
            instance.initialize();
            return instance;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Checked exceptions from the body reach the caller as IllegalStateException, with the
            // original as cause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Callers receive the shared client proxy; the application context holds the real instance.
     */
    @Override
    public VertxProducer get(CreationalContext creationalContext) {
        return proxy;
    }

    @Override
    public String getIdentifier() {
        return "26151128ac38f9bc3bae39c3d74d2b62ff51e516";
    }

    @Override
    public Class<?> getBeanClass() {
        return VertxProducer.class;
    }
}

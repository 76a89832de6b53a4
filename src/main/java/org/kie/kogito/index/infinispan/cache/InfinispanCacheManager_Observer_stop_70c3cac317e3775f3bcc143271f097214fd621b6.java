/*
 * Delivers the ShutdownEvent to InfinispanCacheManager.stop: notify resolves the manager's
 * application-scoped instance through the bean supplier and calls stop on it. getBeanClass and
 * getObservedType tell the container which bean declares the observer and which event it takes.
 */
package org.kie.kogito.index.infinispan.cache;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.runtime.ShutdownEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

// Observer for InfinispanCacheManager.stop(ShutdownEvent)
public class InfinispanCacheManager_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6
        implements InjectableObserverMethod {

    /**
     * Read only at notify time, so the bean is looked up when shutdown arrives.
     */
    private final Supplier<InjectableBean> declaringProviderSupplier;
    private final Type observedType;

    public InfinispanCacheManager_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6(
            Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.observedType = ShutdownEvent.class;
    }

    private InfinispanCacheManager declaringProvider() {
        InjectableReferenceProvider injectableReferenceProvider = declaringProviderSupplier
                .get();
        // The provider is called with no creational context and its result cast to ClientProxy;
        // arc_contextualInstance then yields, or creates, the real instance.
        return (InfinispanCacheManager) ((ClientProxy) injectableReferenceProvider.get(null))
                .arc_contextualInstance();
    }

    @Override
    public Class<?> getBeanClass() {
        return InfinispanCacheManager.class;
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public void notify(EventContext eventContext) {
        // Shutdown thus stops the caches opened by the real instance, not by the proxy.
        declaringProvider().stop((ShutdownEvent) eventContext.getEvent());
    }
}

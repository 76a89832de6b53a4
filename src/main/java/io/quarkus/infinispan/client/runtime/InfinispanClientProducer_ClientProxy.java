/*
 * Each call looks up the active application context, takes the existing producer instance or makes
 * it through the bean's create, and forwards the call to it; the proxy holds no instance of its
 * own. The only state it keeps is the bean, used both as the context key and as the scope source.
 * Overridden methods check the bean first, and when it is null they act on the proxy itself
 * through the superclass.
 */
package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Properties;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.inject.spi.InjectionPoint;

import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.counter.api.CounterManager;

/**
 * Client proxy of the application-scoped InfinispanClientProducer: every call, including the
 * package-private configure used by the recorder, goes to the contextual instance.
 */
public class InfinispanClientProducer_ClientProxy extends InfinispanClientProducer implements ClientProxy {

    private final InfinispanClientProducer_Bean bean;

    public InfinispanClientProducer_ClientProxy(InfinispanClientProducer_Bean bean) {
        this.bean = bean;
    }

    private InfinispanClientProducer arc$delegate() {
        // The context is looked up again on every call, so the proxy follows whichever application
        // context is active at that moment.
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        // With no active application context the call fails at once with
        // ContextNotActiveException, whose message is the bean's string form.
        if (context == null) {
            throw new ContextNotActiveException(bean.toString());
        }
        Object instance = context.get(bean);
        // The one-argument get returns only an existing instance; null leads to the two-argument
        // get, which creates one with a fresh creational context tied to this bean.
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl<>(bean));
        }
        return (InfinispanClientProducer) instance;
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public void setRuntimeConfig(InfinispanClientRuntimeConfig infinispanClientRuntimeConfig) {
        // The bean field is null while the superclass constructor runs, because fields are
        // assigned after it, or when null is passed; in both cases the call falls through to the
        // proxy's own superclass code.
        if (bean == null) {
            super.setRuntimeConfig(infinispanClientRuntimeConfig);
            return;
        }
        arc$delegate().setRuntimeConfig(infinispanClientRuntimeConfig);
    }

    @Override
    public void destroy() {
        if (bean == null) {
            super.destroy();
            return;
        }
        arc$delegate().destroy();
    }

    @Override
    public <K, V> RemoteCache<K, V> getRemoteCache(InjectionPoint injectionPoint, RemoteCacheManager cacheManager) {
        if (bean == null) {
            return super.getRemoteCache(injectionPoint, cacheManager);
        }
        return arc$delegate().getRemoteCache(injectionPoint, cacheManager);
    }

    @Override
    public CounterManager counterManager() {
        if (bean == null) {
            return super.counterManager();
        }
        return arc$delegate().counterManager();
    }

    @Override
    public RemoteCacheManager remoteCacheManager() {
        if (bean == null) {
            return super.remoteCacheManager();
        }
        return arc$delegate().remoteCacheManager();
    }

    @Override
    void configure(Properties properties) {
        if (bean == null) {
            super.configure(properties);
            return;
        }
        arc$delegate().configure(properties);
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        // Even toString resolves the contextual instance, so printing the proxy can create the
        // producer and fails when no application context is active.
        return arc$delegate().toString();
    }
}

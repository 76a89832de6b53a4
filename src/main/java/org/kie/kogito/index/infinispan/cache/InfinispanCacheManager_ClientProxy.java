/*
 * Forwards every InfinispanCacheManager method, toString included, to the application-scoped
 * instance found through arc$delegate, so the cache map and opened caches live in that one
 * instance.
 */
package org.kie.kogito.index.infinispan.cache;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import javax.enterprise.context.ContextNotActiveException;

import org.infinispan.client.hotrod.RemoteCache;
import org.kie.kogito.index.cache.Cache;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

/**
 * Client proxy of the application-scoped InfinispanCacheManager: every call goes to the
 * contextual instance, created on first use.
 */
public class InfinispanCacheManager_ClientProxy extends InfinispanCacheManager implements ClientProxy {

    private final InfinispanCacheManager_Bean bean;

    public InfinispanCacheManager_ClientProxy(InfinispanCacheManager_Bean bean) {
        this.bean = bean;
    }

    private InfinispanCacheManager arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            // The message names the scope class rather than the bean.
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        // The first lookup returns the stored instance; only when none exists is one created with
        // a fresh creational context.
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (InfinispanCacheManager) instance;
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void stop(ShutdownEvent event) {
        // Forwarding makes shutdown act on the real instance's caches.
        arc$delegate().stop(event);
    }

    @Override
    public Cache<String, ProcessInstance> getProcessInstancesCache() {
        // Each call resolves the instance again through the context.
        return arc$delegate().getProcessInstancesCache();
    }

    @Override
    public Cache<String, UserTaskInstance> getUserTaskInstancesCache() {
        return arc$delegate().getUserTaskInstancesCache();
    }

    @Override
    public Cache<String, ObjectNode> getDomainModelCache(String processId) {
        return arc$delegate().getDomainModelCache(processId);
    }

    @Override
    public RemoteCache<String, String> getProtobufCache() {
        // Returns the protobuf metadata cache of the instance's RemoteCacheManager.
        return arc$delegate().getProtobufCache();
    }

    @Override
    public String toString() {
        // Even printing the proxy needs an active application context and may create the instance.
        return arc$delegate().toString();
    }
}

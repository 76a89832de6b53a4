/*
 * Implements CacheService over a Hot Rod RemoteCacheManager. getOrCreateCache opens each named
 * cache at most once and keeps it in a shared map. The process-instance, user-task and domain
 * getters wrap those caches in RemoteCacheAdapter, the domain one with JSON values. stop, run on
 * shutdown, stops every opened cache and empties the map.
 */
package org.kie.kogito.index.infinispan.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.node.ObjectNode;
import io.quarkus.runtime.ShutdownEvent;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.infinispan.client.hotrod.DataFormat;
import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.commons.configuration.XMLStringConfiguration;
import org.infinispan.commons.dataconversion.MediaType;
import org.kie.kogito.index.cache.Cache;
import org.kie.kogito.index.cache.CacheService;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

import static org.infinispan.query.remote.client.ProtobufMetadataManagerConstants.PROTOBUF_METADATA_CACHE_NAME;

/**
 * The caches of the index on the Infinispan server. A cache that does not exist yet is created
 * from the configuration template, where %s stands for the cache name.
 */
@ApplicationScoped
public class InfinispanCacheManager implements CacheService {

    public static final String PROCESS_INSTANCES_CACHE = "processinstances";
    public static final String USER_TASK_INSTANCES_CACHE = "usertaskinstances";

    /**
     * The name is put in with String.format, so any other % in a configured template must be
     * written %%.
     */
    @ConfigProperty(name = "kogito.cache.domain.template",
            defaultValue = "<infinispan><cache-container><local-cache name=\"%s\"></local-cache></cache-container></infinispan>")
    String cacheTemplate;

    @Inject
    RemoteCacheManager manager;

    @Inject
    JsonDataFormatMarshaller marshaller;

    /**
     * Keyed by cache name; ConcurrentHashMap.computeIfAbsent runs the creating function at most
     * once per absent name, even under concurrent calls.
     */
    private final Map<String, RemoteCache> caches = new ConcurrentHashMap<>();

    public void stop(@Observes ShutdownEvent event) {
        caches.values().forEach(RemoteCache::stop);
        // Clearing means a later getter opens the cache again instead of returning a stopped one.
        caches.clear();
    }

    @Override
    public Cache<String, ProcessInstance> getProcessInstancesCache() {
        // Each call wraps the same stored cache in a new adapter.
        return new RemoteCacheAdapter<>(getOrCreateCache(PROCESS_INSTANCES_CACHE));
    }

    @Override
    public Cache<String, UserTaskInstance> getUserTaskInstancesCache() {
        return new RemoteCacheAdapter<>(getOrCreateCache(USER_TASK_INSTANCES_CACHE));
    }

    @Override
    public Cache<String, ObjectNode> getDomainModelCache(String processId) {
        // The process id is the cache name, so process travels is held in a cache called travels.
        RemoteCache<String, ObjectNode> cache = getOrCreateCache(processId);
        DataFormat json = DataFormat.builder().valueType(MediaType.APPLICATION_JSON).valueMarshaller(marshaller).build();
        // withDataFormat gives a view that reads and writes values as JSON through the marshaller;
        // the stored cache keeps its default format.
        return new RemoteCacheAdapter<>(cache.withDataFormat(json));
    }

    /**
     * The server's cache of protobuf schemas: file name to .proto content; the server puts the
     * errors of an invalid file under "&lt;file name&gt;.errors".
     */
    public RemoteCache<String, String> getProtobufCache() {
        return manager.getCache(PROTOBUF_METADATA_CACHE_NAME);
    }

    private <K, V> RemoteCache<K, V> getOrCreateCache(String name) {
        // With the default template, the name orders yields <local-cache name="orders">; the
        // server's getOrCreateCache leaves an existing cache as it is.
        return caches.computeIfAbsent(name, n -> manager.administration()
                .getOrCreateCache(n, new XMLStringConfiguration(String.format(cacheTemplate, n))));
    }
}

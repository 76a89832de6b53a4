package org.kie.kogito.index.infinispan.protostream;

import javax.annotation.Priority;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;
import javax.interceptor.Interceptor;

import io.quarkus.runtime.StartupEvent;
import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.protostream.DescriptorParserException;
import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.ProtobufUtil;
import org.infinispan.protostream.SerializationContext;
import org.infinispan.protostream.descriptors.FileDescriptor;
import org.jboss.logging.Logger;
import org.kie.kogito.index.infinispan.cache.InfinispanCacheManager;

import static org.infinispan.query.remote.client.ProtobufMetadataManagerConstants.ERRORS_KEY_SUFFIX;

/**
 * Registers .proto files on the Infinispan server: the model's at start-up, a domain model's on
 * request.
 */
@ApplicationScoped
public class ProtobufService {

    private static final Logger LOGGER = Logger.getLogger(ProtobufService.class);

    @Inject
    FileDescriptorSource kogitoTypesDescriptor;

    @Inject
    InfinispanCacheManager cacheManager;

    @Inject
    Event<FileDescriptorRegisteredEvent> fileDescriptorEvent;

    /**
     * Runs before the default-priority start-up observers, so the model's schema is on the
     * server before domain schemas that import it are registered.
     */
    void onStart(@Observes @Priority(Interceptor.Priority.APPLICATION) StartupEvent event) {
        // The cache named by getProtobufCache is the server's schema registry: putting a .proto
        // there registers it, and the server validates it on the put.
        RemoteCache<String, String> protobufCache = cacheManager.getProtobufCache();
        // Every model file is put before any error entry is read, so the check below sees the
        // server's verdict on the whole set.
        kogitoTypesDescriptor.getFileDescriptors()
                .forEach((name, content) -> protobufCache.put(name, new String(content)));
        for (String name : kogitoTypesDescriptor.getFileDescriptors().keySet()) {
            // The server writes an entry at the file name plus ERRORS_KEY_SUFFIX when it rejects a
            // file; no entry means accepted.
            String errors = protobufCache.get(name + ERRORS_KEY_SUFFIX);
            if (errors != null) {
                // Throwing from the start-up observer stops start-up, so the service never runs
                // without the model schema.
                throw new IllegalStateException("The Infinispan server rejected " + name + ": " + errors);
            }
        }
    }

    /**
     * Registers a domain .proto file (it may import the model's kogito-index.proto). The server
     * validates it: an invalid file is logged as an error and removed; a valid one is announced
     * with a FileDescriptorRegisteredEvent.
     *
     * @return whether the file was registered
     */
    public boolean registerProtoFile(String fileName, String content) {
        RemoteCache<String, String> protobufCache = cacheManager.getProtobufCache();
        protobufCache.put(fileName, content);
        // Read right after the put, since the server sets the error entry while handling that put.
        String errors = protobufCache.get(fileName + ERRORS_KEY_SUFFIX);
        if (errors != null) {
            LOGGER.errorf("Invalid proto file %s, not registered: %s", fileName, errors);
            // Removes the rejected file so the server does not keep an invalid schema under this
            // name.
            protobufCache.remove(fileName);
            return false;
        }

        FileDescriptor descriptor;
        try {
            // The model's .proto goes in first so imports of kogito-index.proto resolve when the
            // domain file is parsed on the client.
            SerializationContext context = ProtobufUtil.newSerializationContext();
            context.registerProtoFiles(kogitoTypesDescriptor);
            context.registerProtoFiles(FileDescriptorSource.fromString(fileName, content));
            descriptor = context.getFileDescriptors().get(fileName);
        } catch (DescriptorParserException e) {
            LOGGER.errorf(e, "Invalid proto file %s, not registered", fileName);
            // A file the server accepted but the client cannot parse is also removed, so both
            // sides agree.
            protobufCache.remove(fileName);
            return false;
        }
        LOGGER.infof("Registered proto file %s", fileName);
        // Fired only after both the server and the local parse have accepted the file.
        fileDescriptorEvent.fire(new FileDescriptorRegisteredEvent(descriptor));
        return true;
    }
}

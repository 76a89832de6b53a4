/*
 * Feeds .proto files from the folder named by kogito.protobuf.folder to ProtobufService. On
 * start-up it registers every regular .proto file in that folder, in sorted path order. If
 * kogito.protobuf.watch is true, it then starts a daemon thread that registers each .proto file
 * created or modified there later. onStop closes the watch service, and that close is what ends
 * the thread.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.Optional;
import java.util.stream.Stream;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import static java.nio.file.StandardWatchEventKinds.ENTRY_CREATE;
import static java.nio.file.StandardWatchEventKinds.ENTRY_MODIFY;

/**
 * Registers the domain .proto files of the configured folder at start-up and, when watching,
 * the ones created or changed there later.
 */
@ApplicationScoped
public class ProtobufMonitorService {

    private static final Logger LOGGER = Logger.getLogger(ProtobufMonitorService.class);

    /**
     * Boxed and read with Boolean.TRUE.equals, so only a true value turns watching on; null counts
     * as off.
     */
    @ConfigProperty(name = "kogito.protobuf.watch", defaultValue = "false")
    Boolean monitor;

    /**
     * Empty when the property is unset. In that case start-up registers nothing and no watch
     * starts.
     */
    @ConfigProperty(name = "kogito.protobuf.folder")
    Optional<String> protoFiles;

    @Inject
    ProtobufService protobufService;

    /**
     * Set by watch and cleared by onStop; null means nothing is being watched.
     */
    private WatchService watchService;

    void onStart(@Observes StartupEvent event) {
        if (!protoFiles.isPresent()) {
            return;
        }
        Path folder = Paths.get(protoFiles.get());
        try (Stream<Path> files = Files.list(folder)) {
            // Lists only direct children, not subfolders. Sorting gives a repeatable registration
            // order, for example a.proto before b.proto.
            files.filter(this::isProtoFile).sorted().forEach(this::register);
        } catch (IOException e) {
            // A missing or unreadable folder fails start-up with an UncheckedIOException. Failures
            // of single files are only logged, by register.
            throw new UncheckedIOException("Cannot read the proto files of " + folder, e);
        }
        // Watching starts only after the initial pass, so files already present at start-up are
        // registered by the loop above.
        if (Boolean.TRUE.equals(monitor)) {
            watch(folder);
        }
    }

    void onStop(@Observes ShutdownEvent event) {
        if (watchService != null) {
            try {
                // Closing makes the watcher thread's blocked take throw
                // ClosedWatchServiceException, which ends its loop.
                watchService.close();
            } catch (IOException e) {
                LOGGER.warn("Could not stop watching the proto files folder", e);
            }
            watchService = null;
        }
    }

    private void watch(Path folder) {
        try {
            watchService = folder.getFileSystem().newWatchService();
            // Only creations and modifications are reported, so deleting a file leaves its earlier
            // registration as it is.
            folder.register(watchService, ENTRY_CREATE, ENTRY_MODIFY);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot watch " + folder, e);
        }
        // The thread uses this local copy, so onStop setting the field to null does not affect it;
        // closing the service is what stops the thread.
        WatchService service = watchService;
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    // Blocks until a change arrives, and throws once the service is closed.
                    WatchKey key = service.take();
                    for (WatchEvent<?> change : key.pollEvents()) {
                        // Overflow events carry no Path context, so they are skipped.
                        if (change.context() instanceof Path) {
                            // Event contexts are names relative to the folder, so each is resolved
                            // against the watched folder before it is checked and read.
                            Path file = folder.resolve((Path) change.context());
                            if (isProtoFile(file)) {
                                register(file);
                            }
                        }
                    }
                    // Without reset the key stops queueing further events, and the folder would no
                    // longer be watched.
                    key.reset();
                }
            } catch (InterruptedException | ClosedWatchServiceException e) {
                // stopped
            }
        }, "kogito-protobuf-monitor");
        // As a daemon, the thread does not keep the JVM alive if onStop never runs.
        thread.setDaemon(true);
        thread.start();
        LOGGER.infof("Watching %s for proto files", folder);
    }

    private boolean isProtoFile(Path file) {
        // The extension test comes first, so Files.isRegularFile is called only for .proto names;
        // a directory named x.proto is excluded.
        return file.getFileName().toString().endsWith(".proto") && Files.isRegularFile(file);
    }

    private void register(Path file) {
        try {
            // Reads the whole file as UTF-8 text and sends it under its bare file name, for
            // example order.proto, not the full path.
            String content = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            protobufService.registerProtoFile(file.getFileName().toString(), content);
        } catch (Exception e) {
            LOGGER.errorf(e, "Could not register proto file %s", file);
        }
    }
}

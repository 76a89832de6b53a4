/*
 * Checks that run-time configuration is read from system properties. It sets eight properties,
 * loads the run-time config and reads one messaging channel's broker while the properties are
 * still set. It then clears them and checks the captured values through the accessor classes.
 * Values the test never sets, such as port 8180 and the category min level inherit, must come from
 * another source such as application properties or defaults.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.logging.Level;

import io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig$$accessor;
import io.quarkus.runtime.logging.CategoryConfig$$accessor;
import io.quarkus.runtime.logging.FileConfig$$accessor;
import io.quarkus.runtime.logging.LogConfig$$accessor;
import io.quarkus.vertx.http.runtime.HttpConfiguration$$accessor;
import io.quarkus.vertx.http.runtime.cors.CORSConfig$$accessor;
import io.vertx.core.http.HttpMethod;
import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.Test;

class RunTimeConfigTest {

    @Test
    void readsTheRunTimeKeysFromApplicationPropertiesAndSystemProperties() {
        // Map.of rejects duplicate keys, so each property is set exactly once.
        Map<String, String> properties = Map.of("quarkus.http.host", "127.0.0.1", "quarkus.http.cors", "true",
                "quarkus.log.level", "FINE", "quarkus.infinispan-client.server-list", "127.0.0.1:11333",
                "quarkus.log.category.\"org.kie.kogito\".level", "DEBUG", "quarkus.log.file.enable", "true",
                "quarkus.http.cors.methods", "GET,post", "kafka.bootstrap.servers", "127.0.0.1:9999");
        properties.forEach(System::setProperty);
        String broker;
        try {
            // The configuration is read now, while the properties are set; the assertions below
            // check the values captured here.
            RunTimeConfig.getRunTimeConfiguration();
            // Each channel takes its broker from kafka.bootstrap.servers.
            broker = ConfigProvider.getConfig()
                    .getValue("mp.messaging.incoming.kogito-processinstances-events.bootstrap.servers", String.class);
        } finally {
            // Cleared in finally so that later tests see no leftover properties, even if loading
            // fails.
            properties.keySet().forEach(System::clearProperty);
        }
        Object http = RunTimeConfig.runConfig.http;
        assertEquals(8180, HttpConfiguration$$accessor.get_port(http));
        assertEquals("127.0.0.1", HttpConfiguration$$accessor.get_host(http));
        assertTrue(HttpConfiguration$$accessor.get_corsEnabled(http));
        assertEquals(Optional.of(Level.FINE), LogConfig$$accessor.get_level(RunTimeConfig.runConfig.log));
        assertEquals(Optional.of("127.0.0.1:11333"),
                InfinispanClientRuntimeConfig$$accessor.get_serverList(RunTimeConfig.runConfig.infinispanClientRuntime));
        Object log = RunTimeConfig.runConfig.log;
        // The quoted category name in the property key becomes the map key without its quotes.
        Object category = ((Map<?, ?>) LogConfig$$accessor.get_categories(log)).get("org.kie.kogito");
        assertEquals("DEBUG", CategoryConfig$$accessor.get_level(category));
        // minLevel is never set in the test, so it keeps the value inherit.
        assertEquals("inherit", CategoryConfig$$accessor.get_minLevel(category));
        assertTrue(FileConfig$$accessor.get_enable(LogConfig$$accessor.get_file(log)));
        // "GET,post" is split on the comma into two methods, and the lower-case post still maps to
        // HttpMethod.POST.
        assertEquals(List.of(HttpMethod.GET, HttpMethod.POST), CORSConfig$$accessor.get_methods(HttpConfiguration$$accessor.get_cors(http)));
        // The broker was read before the properties were cleared, so it still reflects
        // kafka.bootstrap.servers.
        assertEquals("127.0.0.1:9999", broker);
    }
}

package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.Optional;
import java.util.logging.Level;

import io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig$$accessor;
import io.quarkus.runtime.logging.LogConfig$$accessor;
import io.quarkus.vertx.http.runtime.HttpConfiguration$$accessor;
import org.junit.jupiter.api.Test;

class RunTimeConfigTest {

    @Test
    void readsTheRunTimeKeysFromApplicationPropertiesAndSystemProperties() {
        Map<String, String> set = Map.of("quarkus.http.host", "127.0.0.1", "quarkus.http.cors", "true",
                "quarkus.log.level", "FINE", "quarkus.infinispan-client.server-list", "127.0.0.1:11333");
        set.forEach(System::setProperty);
        try {
            RunTimeConfig.getRunTimeConfiguration();
        } finally {
            set.keySet().forEach(System::clearProperty);
        }
        Object http = RunTimeConfig.runConfig.http;
        assertEquals(8180, HttpConfiguration$$accessor.get_port(http));
        assertEquals("127.0.0.1", HttpConfiguration$$accessor.get_host(http));
        assertTrue(HttpConfiguration$$accessor.get_corsEnabled(http));
        assertEquals(Optional.of(Level.FINE), LogConfig$$accessor.get_level(RunTimeConfig.runConfig.log));
        assertEquals(Optional.of("127.0.0.1:11333"),
                InfinispanClientRuntimeConfig$$accessor.get_serverList(RunTimeConfig.runConfig.infinispanClientRuntime));
    }
}

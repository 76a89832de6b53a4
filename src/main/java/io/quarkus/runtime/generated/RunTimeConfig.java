package io.quarkus.runtime.generated;

import io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig$$accessor;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.DeploymentProfileConfigSource;
import io.quarkus.runtime.configuration.ExpandingConfigSource;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.configuration.SimpleConfigurationProviderResolver;
import io.quarkus.runtime.logging.LogConfig$$accessor;
import io.quarkus.vertx.http.runtime.HttpConfiguration$$accessor;
import io.quarkus.vertx.http.runtime.cors.CORSConfig$$accessor;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.Optional;
import java.util.logging.Level;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/*
 * Reads the run-time configuration: the run-time defaults, application.properties, system
 * properties and the environment. It becomes the MicroProfile Config of the application, and the
 * properties under the "quarkus" namespace are parsed into runConfig.
 */
public class RunTimeConfig {

    /**
     * The parsed run-time root. It is built with every default first, then parseKey overwrites the
     * values of the keys that are set.
     */
    public static volatile RunTimeConfigRoot runConfig;

    public static void getRunTimeConfiguration() {
        ProfileManager.setRuntimeDefaultProfile("prod");
        final ExpandingConfigSource.Cache cache = new ExpandingConfigSource.Cache();
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder();
        // Values may refer to other values with ${...}, and %profile.key overrides key.
        builder.withWrapper(ExpandingConfigSource.wrapper(cache));
        builder.withWrapper(DeploymentProfileConfigSource.wrapper());
        // System properties, environment and the discovered sources, which read
        // application.properties from the jar and from the working directory, and the converters
        // of the Quarkus types (MemorySize, Duration, Level, ...).
        builder.addDefaultSources();
        builder.addDiscoveredSources();
        builder.addDiscoveredConverters();
        builder.withSources(new RunTimeDefaultConfigSource());
        SmallRyeConfig config = (SmallRyeConfig) builder.build();
        // Beans and reactive messaging read their values through ConfigProvider, so this config is
        // made the one registered for the application's class loader.
        ConfigProviderResolver.setInstance(new SimpleConfigurationProviderResolver());
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        runConfig = new RunTimeConfigRoot(config);
        for (String propertyName : config.getPropertyNames()) {
            NameIterator ni = new NameIterator(propertyName);
            if (ni.hasNext() && ni.nextSegmentEquals("quarkus")) {
                ni.next();
                parseKey(config, ni);
            }
        }
    }

    private static void parseKey(SmallRyeConfig src, NameIterator ni) {
        if (ni.nextSegmentEquals("http")) {
            ni.next();
            parseKey_http(src, ni);
        } else if (ni.nextSegmentEquals("infinispan-client")) {
            ni.next();
            parseKey_infinispan_client(src, ni);
        } else if (ni.nextSegmentEquals("log")) {
            ni.next();
            parseKey_log(src, ni);
        }
    }

    private static void parseKey_http(SmallRyeConfig src, NameIterator ni) {
        if (!ni.hasNext()) {
            return;
        }
        if (ni.nextSegmentEquals("port")) {
            ni.next();
            if (!ni.hasNext()) {
                HttpConfiguration$$accessor.set_port(runConfig.http,
                        ConfigUtils.getValue(src, ni.getName(), java.lang.Integer.class, null).intValue());
            }
        } else if (ni.nextSegmentEquals("host")) {
            ni.next();
            if (!ni.hasNext()) {
                HttpConfiguration$$accessor.set_host(runConfig.http,
                        ConfigUtils.getValue(src, ni.getName(), java.lang.String.class, null));
            }
        } else if (ni.nextSegmentEquals("cors")) {
            ni.next();
            parseKey_http_cors(src, ni);
        }
    }

    private static void parseKey_http_cors(SmallRyeConfig src, NameIterator ni) {
        // "quarkus.http.cors" itself turns the filter on; its children configure it.
        if (!ni.hasNext()) {
            HttpConfiguration$$accessor.set_corsEnabled(runConfig.http,
                    ConfigUtils.getValue(src, ni.getName(), java.lang.Boolean.class, null).booleanValue());
            return;
        }
        if (ni.nextSegmentEquals("origins")) {
            ni.next();
            if (!ni.hasNext()) {
                CORSConfig$$accessor.set_origins(HttpConfiguration$$accessor.get_cors(runConfig.http),
                        ConfigUtils.getValues(src, ni.getName(), java.lang.String.class, null));
            }
        }
    }

    private static void parseKey_infinispan_client(SmallRyeConfig src, NameIterator ni) {
        if (ni.nextSegmentEquals("server-list")) {
            ni.next();
            if (!ni.hasNext()) {
                InfinispanClientRuntimeConfig$$accessor.set_serverList(runConfig.infinispanClientRuntime,
                        ConfigUtils.getOptionalValue(src, ni.getName(), java.lang.String.class, null));
            }
        }
    }

    private static void parseKey_log(SmallRyeConfig src, NameIterator ni) {
        if (ni.nextSegmentEquals("level")) {
            ni.next();
            if (!ni.hasNext()) {
                Optional<Level> level = ConfigUtils.getOptionalValue(src, ni.getName(), Level.class, null);
                LogConfig$$accessor.set_level(runConfig.log, level);
            }
        }
    }
}

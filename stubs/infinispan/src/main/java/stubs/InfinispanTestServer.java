// Test/dev host stand-in, not part of the service: an embedded Infinispan 10.0.0.CR1 cache manager with a
// Hot Rod server (remote query active, caches creatable at run time by Hot Rod admin), built from Maven Central.
// Usage: java [--add-opens ...] -cp ... stubs.InfinispanTestServer [host] [port] [stateDir]
package stubs;

import org.infinispan.configuration.cache.ConfigurationBuilder;
import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.configuration.global.ShutdownHookBehavior;
import org.infinispan.manager.DefaultCacheManager;
import org.infinispan.server.core.admin.embeddedserver.EmbeddedServerAdminOperationHandler;
import org.infinispan.server.hotrod.HotRodServer;
import org.infinispan.server.hotrod.configuration.HotRodServerConfigurationBuilder;

public class InfinispanTestServer {
    public static void main(String[] args) {
        String host = args.length > 0 ? args[0] : "127.0.0.1";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 11222;
        String stateDir = args.length > 2 ? args[2] : System.getProperty("java.io.tmpdir") + "/ispn-test-state";
        GlobalConfigurationBuilder global = new GlobalConfigurationBuilder().nonClusteredDefault().defaultCacheName("default");
        global.shutdown().hookBehavior(ShutdownHookBehavior.DONT_REGISTER); // our hook stops server, then manager
        global.globalState().enable().persistentLocation(stateDir).temporaryLocation(stateDir + "/tmp");
        DefaultCacheManager cacheManager = new DefaultCacheManager(global.build(), new ConfigurationBuilder().build());
        HotRodServer server = new HotRodServer();
        server.start(new HotRodServerConfigurationBuilder().host(host).port(port)
                .adminOperationsHandler(new EmbeddedServerAdminOperationHandler()).build(), cacheManager);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { server.stop(); cacheManager.stop(); }));
        System.out.println("Hot Rod server listening on " + host + ":" + port);
    }
}

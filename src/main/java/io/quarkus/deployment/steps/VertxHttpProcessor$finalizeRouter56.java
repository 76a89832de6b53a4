/*
 * Builds three filters from handlers stored under "proxykey88", "proxykey101" and "proxykey102",
 * with priorities 100, 200 and 100, and collects them in that order. It then calls finalizeRouter
 * with the bean container, the filter list, the web value under "proxykey94", the router under
 * "proxykey111" and the root path "/". After that it calls startServer with the http run-time
 * configuration and the supplier under "proxykey99". Every one of these keys must already be in
 * the context, so the tasks that store them run first. Failures leave deploy unchecked through
 * rethrow$.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.RunTimeConfig;

import java.util.ArrayList;
import java.util.Collection;

public class VertxHttpProcessor$finalizeRouter56 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The array has 10 slots: 0 is the recorder, 1 to 6 hold the three filters (new, then
        // finished), 7 and 8 hold the list, and 9 holds the http config.
        deploy_0(context, new Object[10]);
    }

    public void deploy_0(final StartupContext context, final Object[] capturedValues) {
        try {
            capturedValues[7] = new ArrayList<>();
            capturedValues[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
            var filter0 = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) capturedValues[1]);
            // The handler is whatever the earlier task stored under the key, cast to a raw
            // Handler. Its generic type is not checked.
            filter0.setHandler(((io.vertx.core.Handler) context.getValue("proxykey88")));
            filter0.setPriority(100);
            capturedValues[2] = filter0;
            capturedValues[3] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
            var filter1 = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) capturedValues[3]);
            filter1.setHandler(((io.vertx.core.Handler) context.getValue("proxykey101")));
            // Only this filter uses 200. The first and third both use 100, so priority alone does
            // not separate them. Their list order is 88 before 102.
            filter1.setPriority(200);
            capturedValues[4] = filter1;
            capturedValues[5] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
            var filter2 = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) capturedValues[5]);
            filter2.setHandler(((io.vertx.core.Handler) context.getValue("proxykey102")));
            filter2.setPriority(100);
            capturedValues[6] = filter2;
            // Set the filters
            ((Collection<Object>) capturedValues[7]).add(capturedValues[2]);
            ((Collection<Object>) capturedValues[7]).add(capturedValues[4]);
            ((Collection<Object>) capturedValues[7]).add(capturedValues[6]);
            // Slot 8 refers to the same list as slot 7. It is passed as a raw List.
            capturedValues[8] = capturedValues[7];
            capturedValues[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) capturedValues[0])
                    .finalizeRouter(((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey115")), 
                    null, ((java.util.List) capturedValues[8]), 
                    ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey94")), 
                    ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey111")), 
                    "/", 
                    io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
            // The http config is read only after finalizeRouter returns, just before startServer
            // needs it.
            capturedValues[9] = RunTimeConfig.runConfig.http;
            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) capturedValues[0])
                    .startServer(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey94")), 
                    ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), 
                    ((io.quarkus.vertx.http.runtime.HttpConfiguration) capturedValues[9]), 
                    io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, true, 
                    (java.util.function.Supplier) 
                    context.getValue("proxykey99")
            );
        } catch(Throwable t) {
            // rethrow$ throws the caught throwable itself, so a checked exception from either
            // recorder call reaches the caller unwrapped.
            throw rethrow$(t);
        }
    }

    // Rethrows the original throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

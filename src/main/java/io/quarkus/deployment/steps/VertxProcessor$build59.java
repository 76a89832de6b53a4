/*
 * Configures the Vert.x extension with the supplier under "proxykey123", an empty consumer map and
 * an empty codec map. It then calls forceStart with the same supplier and stores the result under
 * "proxykey126". configureVertx runs before forceStart, and the task that stores "proxykey123"
 * must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build59 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(final StartupContext context, final Object[] capturedValues) {
        // Two fresh empty maps are passed in: there are no @ConsumeEvent methods (slot 2) and no
        // message codecs (slot 4). The recorder only reads them.
        capturedValues[1] = new java.util.HashMap<String, io.quarkus.vertx.ConsumeEvent>();
        // Slot 2 refers to the same map object as slot 1, not a copy. Slot 4 does the same for
        // slot 3.
        capturedValues[2] = capturedValues[1];
        capturedValues[3] = new java.util.HashMap<Class<?>, Class<?>>();
        capturedValues[4] = capturedValues[3];
        // The recorder is created after both maps and is used for both calls below.
        capturedValues[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        ((io.quarkus.vertx.runtime.VertxRecorder) capturedValues[0])
                .configureVertx(((java.util.function.Supplier) 
                context.getValue("proxykey123")), ((java.util.Map) capturedValues[2]), 
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), 
                ((java.util.Map) capturedValues[4]));
        // forceStart runs only after configureVertx has returned. It gets the supplier again from
        // the context under the same key.
        context.putValue("proxykey126", ((io.quarkus.vertx.runtime.VertxRecorder) capturedValues[0])
                .forceStart(((java.util.function.Supplier) 
                context.getValue("proxykey123"))));
    }
}

/*
 * Builds a body handler by passing the http run-time configuration to
 * VertxWebRecorder.createBodyHandler, and stores the returned handler in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.RunTimeConfig;

public class VertxWebProcessor$bodyHandler40 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(final StartupContext context, final Object[] capturedValues) {
        // This is the same static runConfig.http field that finalizeRouter56 passes to
        // startServer.
        capturedValues[1] = RunTimeConfig.runConfig.http;
        capturedValues[0] = new io.quarkus.vertx.web.runtime.VertxWebRecorder();
        // Stores the body handler under "proxykey91"; no later task reads it.
        context.putValue("proxykey91", ((io.quarkus.vertx.web.runtime.VertxWebRecorder) capturedValues[0])
                .createBodyHandler(((io.quarkus.vertx.http.runtime.HttpConfiguration) capturedValues[1])));
    }
}

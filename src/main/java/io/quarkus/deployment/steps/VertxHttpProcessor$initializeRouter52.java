/*
 * Initializes the router from the web value under "proxykey94" and stores the result under
 * "proxykey111". finalizeRouter56 passes that value as its router argument, so this task runs
 * after buildWeb43 and before finalizeRouter56.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter52 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(final StartupContext context, final Object[] capturedValues) {
        capturedValues[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        // The shutdown context is passed along with the launch mode, under the same key the other
        // tasks read.
        context.putValue("proxykey111", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) capturedValues[0])
                .initializeRouter(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey94")), 
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), 
                ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"))));
    }
}

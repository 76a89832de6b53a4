/*
 * Initializes the web side of Vert.x from the vertx run-time configuration, the shutdown context
 * and NORMAL launch mode. The result is stored under "proxykey94". initializeRouter52 and
 * finalizeRouter56 both read that key as a RuntimeValue, so this task has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.RunTimeConfig;

public class VertxCoreProcessor$buildWeb43 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(final StartupContext context, final Object[] capturedValues) {
        // The vertx config is read from the static runConfig each time, the same field build58 and
        // eventLoopCount37 read.
        capturedValues[1] = RunTimeConfig.runConfig.vertx;
        capturedValues[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey94", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) capturedValues[0])
                .initializeWeb(((io.quarkus.vertx.core.runtime.config.VertxConfiguration) capturedValues[1]), 
                ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), 
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL")));
    }
}

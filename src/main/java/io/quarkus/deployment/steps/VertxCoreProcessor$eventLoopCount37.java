/*
 * Computes the number of event-loop threads from the vertx run-time configuration and stores the
 * result under "proxykey99". finalizeRouter56 casts that value to a Supplier and passes it as the
 * last argument to startServer.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.RunTimeConfig;

public class VertxCoreProcessor$eventLoopCount37 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(final StartupContext context, final Object[] capturedValues) {
        capturedValues[1] = RunTimeConfig.runConfig.vertx;
        capturedValues[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey99", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) capturedValues[0])
                .calculateEventLoopThreads(((io.quarkus.vertx.core.runtime.config.VertxConfiguration) capturedValues[1])));
    }
}

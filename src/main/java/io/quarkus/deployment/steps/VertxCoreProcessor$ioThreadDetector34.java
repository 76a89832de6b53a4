/*
 * Creates a VertxCoreRecorder and stores the value returned by its detector method under
 * "proxykey96" in the startup context. It needs no configuration and no earlier context values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$ioThreadDetector34 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(final StartupContext context, final Object[] capturedValues) {
        capturedValues[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey96", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) capturedValues[0])
                .detector());
    }
}

/*
 * Configures Vert.x from the vertx run-time configuration, the bean container under "proxykey115"
 * and the shutdown context. The result is stored under "proxykey123". VertxProcessor$build59 reads
 * that key as a Supplier for both configureVertx and forceStart, so this task must run before that
 * one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.RunTimeConfig;

public class VertxCoreProcessor$build58 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(final StartupContext context, final Object[] capturedValues) {
        capturedValues[1] = RunTimeConfig.runConfig.vertx;
        capturedValues[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The bean container is read under "proxykey115", the same key the reactive messaging and
        // router tasks use.
        context.putValue("proxykey123", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) capturedValues[0])
                .configureVertx(((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey115")), 
                ((io.quarkus.vertx.core.runtime.config.VertxConfiguration) capturedValues[1]), 
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"))));
    }
}

/*
 * Reads the thread pool run-time configuration and passes it, with the shutdown context and NORMAL
 * launch mode, to ExecutorRecorder.setupRunTime. The result is stored under "proxykey86" for later
 * startup tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.RunTimeConfig;

public class ThreadPoolSetup$createExecutor38 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(final StartupContext context, final Object[] capturedValues) {
        capturedValues[1] = RunTimeConfig.runConfig.threadPool;
        capturedValues[0] = new io.quarkus.runtime.ExecutorRecorder();
        // The shutdown context is looked up under its fully qualified class name, so an earlier
        // step must have put it there under exactly that key.
        context.putValue("proxykey86", ((io.quarkus.runtime.ExecutorRecorder) capturedValues[0])
                .setupRunTime(((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), 
                ((io.quarkus.runtime.ThreadPoolConfig) capturedValues[1]), 
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL")));
    }
}

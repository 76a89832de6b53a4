package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$setupExecutor45 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // One slot, for the recorder.
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(final StartupContext context, final Object[] capturedValues) {
        // Must run after ThreadPoolSetup$createExecutor38, because the executor is read from
        // "proxykey86".
        capturedValues[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // Hands the executor stored under "proxykey86" by ThreadPoolSetup$createExecutor38 to the
        // container, which runs asynchronous observers on it.
        ((io.quarkus.arc.runtime.ArcRecorder) capturedValues[0])
                .initExecutor(((java.util.concurrent.ExecutorService) context.getValue("proxykey86")));
    }
}

package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.RunTimeConfig;

public class VertxHttpProcessor$cors42 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(final StartupContext context, final Object[] capturedValues) {
        capturedValues[1] = RunTimeConfig.runConfig.http;
        capturedValues[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
        // The CORS handler stored under "proxykey88" is the first entry, at priority 100, of the
        // filter list in finalizeRouter. It is null, and so skipped, unless quarkus.http.cors is on.
        context.putValue("proxykey88", ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) capturedValues[0])
                .corsHandler(((io.quarkus.vertx.http.runtime.HttpConfiguration) capturedValues[1])));
    }
}

/*
 * Calls setSslNativeEnabled on a new SslContextConfigurationRecorder with the constant true. The
 * value is fixed in the code, not read from configuration or the StartupContext.
 */
package io.quarkus.deployment.steps;

public class NativeImageConfigBuildStep$build48 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        final Object[] result = new Object[1];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        {
            // io.quarkus.runtime.ssl.SslContextConfigurationRecorder
            result[0] = new io.quarkus.runtime.ssl.SslContextConfigurationRecorder();
            // Method invocation
            ((io.quarkus.runtime.ssl.SslContextConfigurationRecorder) result[0]).setSslNativeEnabled(true);
            // Method invocation  -  DONE
        }
    }
}

/*
 * Calls initializeLoggingForImageBuild on a new LoggingSetupRecorder, with no arguments. Nothing
 * is read from or stored in the StartupContext.
 */
package io.quarkus.deployment.steps;

public class LoggingResourceProcessor$setupLoggingStaticInit35 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        final Object[] result = new Object[1];
        deploy_0(context, result);
    }

    /**
     * The single array slot holds only the recorder, for that one call.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        {
            // io.quarkus.runtime.logging.LoggingSetupRecorder
            result[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder();
            // Method invocation
            ((io.quarkus.runtime.logging.LoggingSetupRecorder) result[0]).initializeLoggingForImageBuild();
            // Method invocation  -  DONE
        }
    }
}

/*
 * Sets up logging from runtime settings. deploy_0 takes the log field of RunTimeConfig.runConfig,
 * a LogConfig, and passes it to initializeLogging on a new LoggingSetupRecorder.
 */
package io.quarkus.deployment.steps;

public class LoggingResourceProcessor$setupLoggingRuntimeInit41 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        final Object[] result = new Object[2];
        deploy_0(context, result);
    }

    /**
     * Unlike LoggingResourceProcessor$setupLoggingStaticInit35, this task passes a configuration
     * object. It neither reads from nor writes to the StartupContext.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        {
            // io.quarkus.runtime.logging.LogConfig
            result[1] = io.quarkus.runtime.generated.RunTimeConfig.runConfig.log;
            // io.quarkus.runtime.logging.LoggingSetupRecorder
            result[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder();
            // Method invocation
            ((io.quarkus.runtime.logging.LoggingSetupRecorder) result[0])
                    .initializeLogging(((io.quarkus.runtime.logging.LogConfig) result[1]));
            // Method invocation  -  DONE
        }
    }
}

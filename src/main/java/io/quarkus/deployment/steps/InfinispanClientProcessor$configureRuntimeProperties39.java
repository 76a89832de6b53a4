/*
 * Applies the Infinispan client runtime configuration. deploy_0 reads the infinispanClientRuntime
 * field of RunTimeConfig.runConfig and passes it to configureRuntimeProperties on a new
 * InfinispanRecorder.
 */
package io.quarkus.deployment.steps;

public class InfinispanClientProcessor$configureRuntimeProperties39 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        final Object[] result = new Object[2];
        deploy_0(context, result);
    }

    /**
     * The config is read into slot 1 before the recorder is created in slot 0. Nothing is stored
     * in the StartupContext.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        {
            // io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig
            result[1] = io.quarkus.runtime.generated.RunTimeConfig.runConfig.infinispanClientRuntime;
            // io.quarkus.infinispan.client.runtime.InfinispanRecorder
            result[0] = new io.quarkus.infinispan.client.runtime.InfinispanRecorder();
            // Method invocation
            ((io.quarkus.infinispan.client.runtime.InfinispanRecorder) result[0])
                    .configureRuntimeProperties(((io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig) result[1]));
            // Method invocation  -  DONE
        }
    }
}

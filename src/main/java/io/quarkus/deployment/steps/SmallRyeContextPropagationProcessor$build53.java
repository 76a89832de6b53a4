/*
 * deploy_0 takes two values from the StartupContext: the BeanContainer under proxykey115 and the
 * ExecutorService under proxykey86. It passes both to configureRuntime on a new
 * SmallRyeContextPropagationRecorder.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$build53 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        final Object[] result = new Object[1];
        deploy_0(context, result);
    }

    /**
     * LifecycleEventsBuildStep$startupEvent61 also reads proxykey115, so both tasks depend on
     * whichever task stores that key. A value of the wrong type under either key fails its cast.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        {
            // io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder
            result[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
            // Method invocation
            ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) result[0])
                    .configureRuntime(((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey115")),
                            ((java.util.concurrent.ExecutorService) context.getValue("proxykey86")));
            // Method invocation  -  DONE
        }
    }
}

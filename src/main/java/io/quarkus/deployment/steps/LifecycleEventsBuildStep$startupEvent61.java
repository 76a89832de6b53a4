/*
 * Hands lifecycle event handling to a new ArcRecorder. It passes the ShutdownContext and the
 * BeanContainer that the StartupContext holds under the keys io.quarkus.runtime.ShutdownContext
 * and proxykey115.
 */
package io.quarkus.deployment.steps;

public class LifecycleEventsBuildStep$startupEvent61 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        final Object[] result = new Object[1];
        deploy_0(context, result);
    }

    /**
     * Both values must already be in the context when this runs. A value of another type makes its
     * cast throw ClassCastException.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        {
            // io.quarkus.arc.runtime.ArcRecorder
            result[0] = new io.quarkus.arc.runtime.ArcRecorder();
            // Method invocation
            ((io.quarkus.arc.runtime.ArcRecorder) result[0])
                    .handleLifecycleEvents(
                            ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                            ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey115")));
            // Method invocation  -  DONE
        }
    }
}

package io.quarkus.deployment.steps;

/**
 * Starts the bean container and stores the BeanContainer under "proxykey115", which the context
 * propagation, messaging, Vert.x, router and lifecycle steps read. The listeners run once the
 * container is up: the Infinispan client configuration under "proxykey106" and, where HTTP
 * permissions are configured, the permission setup under "proxykey103".
 */
public class ArcProcessor$generateResources51 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Five slots: recorder, container, listener list, the same list as List, and the
        // removed-type set.
        final Object[] result = new Object[5];
        deploy_0(context, result);
    }

    /**
     * The container must exist before initBeanContainer, and the listener list must be complete
     * before it is handed over.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        try {
            // io.quarkus.arc.runtime.ArcRecorder
            result[0] = new io.quarkus.arc.runtime.ArcRecorder();
            // Method invocation
            result[1] = ((io.quarkus.arc.runtime.ArcRecorder) result[0]).getContainer(
                    ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
            // java.util.ArrayList
            result[2] = new java.util.ArrayList();
            ((java.util.ArrayList) result[2]).add(context.getValue("proxykey106"));
            // Present only when HTTP permissions are configured, so the list holds one or two
            // listeners, "proxykey106" first.
            if (context.getValue("proxykey103") != null) {
                ((java.util.ArrayList) result[2]).add(context.getValue("proxykey103"));
            }
            // java.util.List
            result[3] = result[2];
            // java.util.HashSet: no bean types were removed
            result[4] = new java.util.HashSet();
            // Bean configuration
            context.putValue("proxykey115", ((io.quarkus.arc.runtime.ArcRecorder) result[0]).initBeanContainer(
                    ((io.quarkus.arc.ArcContainer) result[1]), ((java.util.List) result[3]),
                    ((java.util.Collection) result[4])));
            // Bean configuration  -  DONE
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // Rethrows the original throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass
        // undeclared; this method never returns normally.
        throw (T) thrown;
    }
}

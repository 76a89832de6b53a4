package io.quarkus.deployment.steps;

/**
 * Registers the IO thread detector stored under "proxykey96" by VertxCoreProcessor$ioThreadDetector34,
 * so blocking operations can tell whether they run on an IO thread.
 */
public class BlockingOperationControlBuildStep$blockingOP47 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Three slots: recorder, detector list, and the same list as List.
        final Object[] result = new Object[3];
        deploy_0(context, result);
    }

    /**
     * Must run after VertxCoreProcessor$ioThreadDetector34; the list passed to control holds
     * exactly that one detector.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        {
            // java.util.ArrayList
            result[1] = new java.util.ArrayList();
            // Method invocation
            ((java.util.ArrayList) result[1]).add(context.getValue("proxykey96"));
            // Method invocation  -  DONE
            // java.util.List
            result[2] = result[1];
            // io.quarkus.runtime.BlockingOperationRecorder
            result[0] = new io.quarkus.runtime.BlockingOperationRecorder();
            // Method invocation
            ((io.quarkus.runtime.BlockingOperationRecorder) result[0]).control(((java.util.List) result[2]));
            // Method invocation  -  DONE
        }
    }
}

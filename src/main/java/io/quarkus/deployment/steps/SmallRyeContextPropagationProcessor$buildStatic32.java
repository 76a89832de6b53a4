/*
 * deploy_0 builds two single-element lists, one holding an ArcContextProvider and one holding an
 * RxJava2ContextPropagator. It passes them, in that order, to configureStaticInit on a new
 * SmallRyeContextPropagationRecorder. Nothing is read from or stored in the StartupContext.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$buildStatic32 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The nine slots, index 0 to 8, are all written by deploy_0.
        final Object[] result = new Object[9];
        deploy_0(context, result);
    }

    /**
     * Slots 3 and 4 hold the first list, 1 and 2 its provider, 7 and 8 the second list, 5 and 6
     * its propagator, and 0 the recorder. The List slots are aliases of the ArrayList slots, so
     * each add is visible in what gets passed. The arguments are positional, so swapping result[4]
     * and result[8] would hand each list to the other parameter.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        {
            // java.util.ArrayList
            result[3] = new java.util.ArrayList();
            // io.quarkus.arc.runtime.context.ArcContextProvider
            result[1] = new io.quarkus.arc.runtime.context.ArcContextProvider();
            // io.quarkus.arc.runtime.context.ArcContextProvider
            result[2] = result[1];
            // Method invocation
            ((java.util.ArrayList) result[3]).add(result[2]);
            // Method invocation  -  DONE
            // java.util.List
            result[4] = result[3];
            // java.util.ArrayList
            result[7] = new java.util.ArrayList();
            // io.smallrye.context.propagators.rxjava2.RxJava2ContextPropagator
            result[5] = new io.smallrye.context.propagators.rxjava2.RxJava2ContextPropagator();
            // io.smallrye.context.propagators.rxjava2.RxJava2ContextPropagator
            result[6] = result[5];
            // Method invocation
            ((java.util.ArrayList) result[7]).add(result[6]);
            // Method invocation  -  DONE
            // java.util.List
            result[8] = result[7];
            // io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder
            result[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
            // Method invocation
            ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) result[0])
                    .configureStaticInit(((java.util.List) result[4]),
                            ((java.util.List) result[8]));
            // Method invocation  -  DONE
        }
    }
}

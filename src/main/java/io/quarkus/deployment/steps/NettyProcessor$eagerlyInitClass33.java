/*
 * Calls eagerlyInitChannelId on a new NettyRecorder, with no arguments. Nothing is read from or
 * stored in the StartupContext, so this task has no data dependency on other tasks.
 */
package io.quarkus.deployment.steps;

public class NettyProcessor$eagerlyInitClass33 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        final Object[] result = new Object[1];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        {
            // io.quarkus.netty.runtime.NettyRecorder
            result[0] = new io.quarkus.netty.runtime.NettyRecorder();
            // Method invocation
            ((io.quarkus.netty.runtime.NettyRecorder) result[0]).eagerlyInitChannelId();
            // Method invocation  -  DONE
        }
    }
}

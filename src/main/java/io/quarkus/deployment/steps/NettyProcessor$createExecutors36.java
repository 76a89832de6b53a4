package io.quarkus.deployment.steps;

/**
 * Creates two event loops from one recorder, passing argument 1 and then 0, and stores them as
 * "proxykey82" and "proxykey83". RuntimeBeanProcessor$build44 reads both keys, so this task must
 * run before it.
 */
public class NettyProcessor$createExecutors36 implements io.quarkus.runtime.StartupTask {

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
            // Bean configuration
            context.putValue("proxykey82",
                    ((io.quarkus.netty.runtime.NettyRecorder) result[0]).createEventLoop(1));
            // Bean configuration  -  DONE
            // Method invocation  -  DONE
            // Method invocation
            // Bean configuration
            context.putValue("proxykey83",
                    ((io.quarkus.netty.runtime.NettyRecorder) result[0]).createEventLoop(0));
            // Bean configuration  -  DONE
            // Method invocation  -  DONE
        }
    }
}

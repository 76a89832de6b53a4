/*
 * deploy_0 builds a HashMap from two fixed string keys to the context values proxykey82 and
 * proxykey83. NettyProcessor$createExecutors36 stores those values, the results of
 * createEventLoop(1) and createEventLoop(0). The map is then passed to
 * ArcRecorder.initSupplierBeans.
 */
package io.quarkus.deployment.steps;

public class RuntimeBeanProcessor$build44 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        final Object[] result = new Object[3];
        deploy_0(context, result);
    }

    /**
     * This task has to run after the one that stores proxykey82 and proxykey83, because each value
     * is read from the context as its map entry is added. result[2] is the same map as result[1],
     * not a copy.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        {
            // java.util.HashMap
            result[1] = new java.util.HashMap();
            // instance value
            ((java.util.HashMap) result[1]).put("io_netty_channel_EventLoopGroup_2345333c423cbc78a3a59111ff8200c149f1ee62",
                    context.getValue("proxykey82"));
            // instance value
            ((java.util.HashMap) result[1]).put("io_netty_channel_EventLoopGroup_b33f6aa17ac3a5d9763bb57c8512f8fafd11580e",
                    context.getValue("proxykey83"));
            // java.util.Map
            result[2] = result[1];
            // io.quarkus.arc.runtime.ArcRecorder
            result[0] = new io.quarkus.arc.runtime.ArcRecorder();
            // Method invocation
            ((io.quarkus.arc.runtime.ArcRecorder) result[0]).initSupplierBeans(((java.util.Map) result[2]));
            // Method invocation  -  DONE
        }
    }
}

/*
 * Starts the application in two phases that share one StartupContext. The static initializer sets
 * Netty and logging system properties and then runs the static-init steps in a fixed order, each
 * deploy working on the shared context. doStart reuses that same context, loads runtime
 * configuration, runs the runtime steps in order and prints startup timing. A throwable in either
 * phase closes the context and is rethrown inside a RuntimeException, and doStop closes the
 * context at shutdown.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.ArcProcessor$generateResources51;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor45;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP47;
import io.quarkus.deployment.steps.ConfigBuildStep$validateConfigProperties55;
import io.quarkus.deployment.steps.HttpSecurityProcessor$setupAuthenticationMechanisms46;
import io.quarkus.deployment.steps.InfinispanClientProcessor$build49;
import io.quarkus.deployment.steps.InfinispanClientProcessor$configureRuntimeProperties39;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent61;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit41;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit35;
import io.quarkus.deployment.steps.NativeImageConfigBuildStep$build48;
import io.quarkus.deployment.steps.NettyProcessor$createExecutors36;
import io.quarkus.deployment.steps.NettyProcessor$eagerlyInitClass33;
import io.quarkus.deployment.steps.RuntimeBeanProcessor$build44;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build53;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic32;
import io.quarkus.deployment.steps.SmallRyeReactiveMessagingProcessor$build54;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor38;
import io.quarkus.deployment.steps.VertxCoreProcessor$build58;
import io.quarkus.deployment.steps.VertxCoreProcessor$buildWeb43;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount37;
import io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector34;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors42;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter56;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter52;
import io.quarkus.deployment.steps.VertxProcessor$build59;
import io.quarkus.deployment.steps.VertxWebProcessor$bodyHandler40;

public class ApplicationImpl2 extends io.quarkus.runtime.Application {

    /**
     * Set once by the static initializer and read again by doStart and doStop; state left by the
     * static-init steps reaches the runtime steps through this field.
     */
    static io.quarkus.runtime.StartupContext STARTUP_CONTEXT;

    static {
        // Set before any step runs; java.util.logging reads the manager property when LogManager
        // first initializes, so it has no effect if it is set later.
        System.setProperty("io.netty.allocator.maxOrder", "1");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("io.netty.noUnsafe", "true");
        io.quarkus.runtime.Timing.staticInitStarted();
        io.quarkus.runtime.StartupContext context = new io.quarkus.runtime.StartupContext();
        STARTUP_CONTEXT = context;
        try {
            // Steps run strictly in this sequence, each against the same context object.
            new NettyProcessor$createExecutors36().deploy(context);
            new RuntimeBeanProcessor$build44().deploy(context);
            new LoggingResourceProcessor$setupLoggingStaticInit35().deploy(context);
            new VertxCoreProcessor$ioThreadDetector34().deploy(context);
            new BlockingOperationControlBuildStep$blockingOP47().deploy(context);
            new SmallRyeContextPropagationProcessor$buildStatic32().deploy(context);
            new HttpSecurityProcessor$setupAuthenticationMechanisms46().deploy(context);
            new NativeImageConfigBuildStep$build48().deploy(context);
            new InfinispanClientProcessor$build49().deploy(context);
            new ArcProcessor$generateResources51().deploy(context);
            new SmallRyeReactiveMessagingProcessor$build54().deploy(context);

        } catch (final Throwable e) {
            // Closes the context before rethrowing. Because this runs in a static initializer,
            // callers see the wrapped exception as an ExceptionInInitializerError.
            context.close();
            throw new RuntimeException("Failed to start quarkus", e);
        }
    }

    @Override
    protected final void doStart(final String[] args) {
        // Repeats the static block's properties, so they are in place before runtime configuration
        // is read below.
        System.setProperty("io.netty.allocator.maxOrder", "1");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("io.netty.noUnsafe", "true");
        io.quarkus.runtime.NativeImageRuntimePropertiesRecorder.doRuntime();
        io.quarkus.runtime.Timing.mainStarted();
        io.quarkus.runtime.StartupContext context = STARTUP_CONTEXT;
        try {
            // Runtime configuration is loaded ahead of every runtime step in the list.
            io.quarkus.runtime.generated.RunTimeConfig.getRunTimeConfiguration();
            new NettyProcessor$eagerlyInitClass33().deploy(context);
            new LoggingResourceProcessor$setupLoggingRuntimeInit41().deploy(context);
            new InfinispanClientProcessor$configureRuntimeProperties39().deploy(context);
            new ThreadPoolSetup$createExecutor38().deploy(context);
            new VertxWebProcessor$bodyHandler40().deploy(context);
            new VertxHttpProcessor$cors42().deploy(context);
            new ArcProcessor$setupExecutor45().deploy(context);
            new VertxCoreProcessor$buildWeb43().deploy(context);
            new VertxCoreProcessor$eventLoopCount37().deploy(context);
            new VertxHttpProcessor$initializeRouter52().deploy(context);
            new SmallRyeContextPropagationProcessor$build53().deploy(context);
            new ConfigBuildStep$validateConfigProperties55().deploy(context);
            new VertxCoreProcessor$build58().deploy(context);
            new VertxHttpProcessor$finalizeRouter56().deploy(context);
            new VertxProcessor$build59().deploy(context);
            // The startup event step comes last, after the router has been finalized and the
            // Vert.x steps have run.
            new LifecycleEventsBuildStep$startupEvent61().deploy(context);

            // Reports startup time together with the application name, the active profile and the
            // list of installed features.
            io.quarkus.runtime.Timing.printStartupTime("data-index-service", "0.6.0", "0.27.0", "cdi, infinispan-client, oidc, security, smallrye-context-propagation, smallrye-reactive-messaging, smallrye-reactive-messaging-kafka, smallrye-reactive-streams-operators, vertx, vertx-web", "prod", false);
        } catch (final Throwable e) {
            // Unlike the static phase, this phase prints the stack trace before it closes the
            // context and rethrows.
            e.printStackTrace();
            context.close();
            throw new RuntimeException("Failed to start quarkus", e);
        }
    }

    @Override
    protected final void doStop() {
        // Closes the context that both startup phases populated, the same instance held in
        // STARTUP_CONTEXT.
        STARTUP_CONTEXT.close();
    }
}

/*
 * Builds four mediator configurations, collects them into one list and registers that list with
 * the bean container stored under "proxykey115" through
 * SmallRyeReactiveMessagingRecorder.registerMediators. Each configuration describes a subscriber
 * method that takes the event payload from its own incoming channel, returns a CompletionStage and
 * acknowledges after processing. All four configurations use the same bean id, so all four methods
 * belong to one bean. Values pass through a 15-slot capturedValues array instead of locals. Any
 * failure, such as a class that cannot be found, leaves deploy unchecked and unwrapped through
 * rethrow$, and the task that stores "proxykey115" must have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;

public class SmallRyeReactiveMessagingProcessor$build54 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The array needs 15 slots. Slot 0 holds the recorder, slots 1 to 12 hold three values for
        // each configuration (the parameter array, the new config, the finished config), slot 13
        // holds the list and slot 14 repeats it.
        deploy_0(context, new Object[15]);
    }

    public void deploy_0(final StartupContext context, final Object[] capturedValues) {
        try {
            // The list is created first but filled only after all four configurations are
            // complete.
            capturedValues[13] = new ArrayList<>();
            capturedValues[2] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            // Class.forName with initialize set to true runs the class's static initializers. The
            // thread context class loader is used, so the class must be visible to that loader, or
            // ClassNotFoundException reaches rethrow$.
            capturedValues[1] = new Class[] { 
                Class.forName("org.kie.kogito.index.event.KogitoProcessCloudEvent", true, 
                    Thread.currentThread().getContextClassLoader())
            };
            
            // The config is read back from slot 2 and cast. The same pattern repeats with slots 4
            // to 6, 7 to 9 and 10 to 12.
            var config0 = (io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) 
                capturedValues[2];
            config0.setIncoming("kogito-processdomain-events");
            // Enum valueOf takes the constant's exact name and throws IllegalArgumentException for
            // any other string.
            config0.setShape(io.smallrye.reactive.messaging.Shape.valueOf("SUBSCRIBER"));
            config0.setParameterTypes(((Class<?>[]) capturedValues[1]));
            config0.setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("NONE"));
            config0.setMethodName("onProcessInstanceDomainEvent");
            config0.setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            config0.setUseBuilderTypes(false);
            // The invoker class is loaded by name into a raw Class, so its type is not checked
            // here.
            config0.setInvokerClass((Class) Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onProcessInstanceDomainEvent_673d46c4029ba8cd7954ee4857589316383ef866", true, 
                Thread.currentThread().getContextClassLoader()));
            // All four blocks pass this same bean id.
            config0.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            config0.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, 
                Thread.currentThread().getContextClassLoader()));
            // With the POST_PROCESSING strategy from MicroProfile Reactive Messaging, each message
            // is acknowledged once the method's processing has completed.
            config0.setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
            capturedValues[3] = config0;
            capturedValues[5] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            capturedValues[4] = new Class[] { 
                Class.forName("org.kie.kogito.index.event.KogitoProcessCloudEvent", true, 
                    Thread.currentThread().getContextClassLoader())
            };
            
            var config1 = (io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) 
                capturedValues[5];
            // This block differs from the first only in its channel, method name and invoker
            // class. The parameter and return types are the same.
            config1.setIncoming("kogito-processinstances-events");
            config1.setShape(io.smallrye.reactive.messaging.Shape.valueOf("SUBSCRIBER"));
            config1.setParameterTypes(((Class<?>[]) capturedValues[4]));
            config1.setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("NONE"));
            config1.setMethodName("onProcessInstanceEvent");
            config1.setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            config1.setUseBuilderTypes(false);
            config1.setInvokerClass((Class) Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onProcessInstanceEvent_59379eddfd9bd5565125fe85b2c761f6ec11c4be", true, 
                Thread.currentThread().getContextClassLoader()));
            config1.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            config1.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, 
                Thread.currentThread().getContextClassLoader()));
            config1.setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
            capturedValues[6] = config1;
            capturedValues[8] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            // The third and fourth blocks take KogitoUserTaskCloudEvent as their parameter type
            // instead of KogitoProcessCloudEvent.
            capturedValues[7] = new Class[] { 
                Class.forName("org.kie.kogito.index.event.KogitoUserTaskCloudEvent", true, 
                    Thread.currentThread().getContextClassLoader())
            };
            
            var config2 = (io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) 
                capturedValues[8];
            config2.setIncoming("kogito-usertaskdomain-events");
            config2.setShape(io.smallrye.reactive.messaging.Shape.valueOf("SUBSCRIBER"));
            config2.setParameterTypes(((Class<?>[]) capturedValues[7]));
            config2.setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("NONE"));
            config2.setMethodName("onUserTaskInstanceDomainEvent");
            config2.setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            config2.setUseBuilderTypes(false);
            config2.setInvokerClass((Class) Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onUserTaskInstanceDomainEvent_36ccff9d9bc74491cbab3feefa256d8e3ffe54c4", true, 
                Thread.currentThread().getContextClassLoader()));
            config2.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            config2.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, 
                Thread.currentThread().getContextClassLoader()));
            config2.setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
            capturedValues[9] = config2;
            capturedValues[11] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            capturedValues[10] = new Class[] { 
                Class.forName("org.kie.kogito.index.event.KogitoUserTaskCloudEvent", true, 
                    Thread.currentThread().getContextClassLoader())
            };
            
            var config3 = (io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) 
                capturedValues[11];
            config3.setIncoming("kogito-usertaskinstances-events");
            config3.setShape(io.smallrye.reactive.messaging.Shape.valueOf("SUBSCRIBER"));
            config3.setParameterTypes(((Class<?>[]) capturedValues[10]));
            config3.setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("NONE"));
            config3.setMethodName("onUserTaskInstanceEvent");
            config3.setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            config3.setUseBuilderTypes(false);
            config3.setInvokerClass((Class) Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onUserTaskInstanceEvent_6e44be8820360bdee9bce523c6c33346bee78b41", true, 
                Thread.currentThread().getContextClassLoader()));
            config3.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            config3.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, 
                Thread.currentThread().getContextClassLoader()));
            config3.setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
            // Slots 3, 6, 9 and 12 now hold the finished configs. They are added in that order, so
            // the list order is config0 to config3.
            capturedValues[12] = config3;
            // Set mediators
            ((Collection<Object>) capturedValues[13]).add(capturedValues[3]);
            ((Collection<Object>) capturedValues[13]).add(capturedValues[6]);
            ((Collection<Object>) capturedValues[13]).add(capturedValues[9]);
            ((Collection<Object>) capturedValues[13]).add(capturedValues[12]);
            // Slot 14 refers to the same list object, not a copy. It is cast to a raw List for
            // registerMediators.
            capturedValues[14] = capturedValues[13];
            capturedValues[0] = new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder();
            ((io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder) capturedValues[0])
                    .registerMediators(((java.util.List) capturedValues[14]), ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey115")));
        } catch(Throwable t) {
            // The throw here only ends the path for flow analysis. rethrow$ itself throws the
            // original throwable, so even checked exceptions leave deploy unchanged.
            throw rethrow$(t);
        }
    }

    // Rethrows the original throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails. The original exception object
        // escapes as is.
        throw (T) thrown;
    }
}

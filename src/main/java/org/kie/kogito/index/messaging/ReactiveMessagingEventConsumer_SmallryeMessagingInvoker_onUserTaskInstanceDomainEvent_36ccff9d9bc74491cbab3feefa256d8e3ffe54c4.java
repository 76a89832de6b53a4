/*
 * Connects SmallRye Reactive Messaging to
 * ReactiveMessagingEventConsumer.onUserTaskInstanceDomainEvent through the Invoker interface.
 */
package org.kie.kogito.index.messaging;

import io.smallrye.reactive.messaging.Invoker;

import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;

public class ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onUserTaskInstanceDomainEvent_36ccff9d9bc74491cbab3feefa256d8e3ffe54c4 implements Invoker {
    private Object beanInstance;
    
    public ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onUserTaskInstanceDomainEvent_36ccff9d9bc74491cbab3feefa256d8e3ffe54c4(
            Object beanInstance) {
        this.beanInstance = beanInstance;
    }
    
    @Override
    public Object invoke(Object[] args) {
        // Expects the array to start with a KogitoUserTaskCloudEvent; any other first element
        // fails the cast, and the consumer method's result is returned unchanged.
        return ((ReactiveMessagingEventConsumer) beanInstance).onUserTaskInstanceDomainEvent(
                (KogitoUserTaskCloudEvent) args[0]);
    }
}

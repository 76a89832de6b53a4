/*
 * Lets SmallRye Reactive Messaging call
 * ReactiveMessagingEventConsumer.onProcessInstanceDomainEvent by passing an argument array to
 * invoke.
 */
package org.kie.kogito.index.messaging;

import io.smallrye.reactive.messaging.Invoker;

import org.kie.kogito.index.event.KogitoProcessCloudEvent;

public class ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onProcessInstanceDomainEvent_673d46c4029ba8cd7954ee4857589316383ef866 implements Invoker {
    private Object beanInstance;
    
    public ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onProcessInstanceDomainEvent_673d46c4029ba8cd7954ee4857589316383ef866(
            Object beanInstance) {
        this.beanInstance = beanInstance;
    }
    
    @Override
    public Object invoke(Object[] args) {
        // Reads only args[0] and casts it to KogitoProcessCloudEvent. An empty array throws
        // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
        return ((ReactiveMessagingEventConsumer) beanInstance).onProcessInstanceDomainEvent(
                (KogitoProcessCloudEvent) args[0]);
    }
}

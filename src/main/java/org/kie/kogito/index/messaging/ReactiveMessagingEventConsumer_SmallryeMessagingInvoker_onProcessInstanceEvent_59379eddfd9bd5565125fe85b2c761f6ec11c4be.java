/*
 * Adapts ReactiveMessagingEventConsumer.onProcessInstanceEvent to SmallRye's Invoker interface, so
 * a message delivered as an argument array reaches that method.
 */
package org.kie.kogito.index.messaging;

import io.smallrye.reactive.messaging.Invoker;

import org.kie.kogito.index.event.KogitoProcessCloudEvent;

public class ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onProcessInstanceEvent_59379eddfd9bd5565125fe85b2c761f6ec11c4be implements Invoker {
    private Object beanInstance;
    
    @Override
    public Object invoke(Object[] args) {
        // The stored object is cast on every call, and the consumer method's result is returned
        // unchanged; extra array elements are ignored.
        return ((ReactiveMessagingEventConsumer) beanInstance).onProcessInstanceEvent(
                (KogitoProcessCloudEvent) args[0]);
    }
    
    public ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onProcessInstanceEvent_59379eddfd9bd5565125fe85b2c761f6ec11c4be(
            Object beanInstance) {
        this.beanInstance = beanInstance;
    }
}

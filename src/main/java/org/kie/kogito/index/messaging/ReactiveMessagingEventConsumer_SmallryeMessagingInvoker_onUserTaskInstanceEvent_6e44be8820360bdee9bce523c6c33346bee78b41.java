/*
 * Wraps a consumer object so that SmallRye can call
 * ReactiveMessagingEventConsumer.onUserTaskInstanceEvent through the generic Invoker interface.
 */
package org.kie.kogito.index.messaging;

import io.smallrye.reactive.messaging.Invoker;

import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;

public class ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onUserTaskInstanceEvent_6e44be8820360bdee9bce523c6c33346bee78b41 implements Invoker {
    private Object beanInstance;
    
    @Override
    public Object invoke(Object[] args) {
        // Both casts happen at call time, so a beanInstance that is not a
        // ReactiveMessagingEventConsumer fails here, not in the constructor.
        return ((ReactiveMessagingEventConsumer) beanInstance).onUserTaskInstanceEvent(
                (KogitoUserTaskCloudEvent) args[0]);
    }
    
    public ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onUserTaskInstanceEvent_6e44be8820360bdee9bce523c6c33346bee78b41(
            Object beanInstance) {
        this.beanInstance = beanInstance;
    }
}

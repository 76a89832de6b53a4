/*
 * Stands in for ReactiveMessagingEventConsumer. Each overridden public method finds the contextual
 * instance in the active application context, creating it if absent, and calls the same method
 * there. Its @PostConstruct setup therefore runs on the first call that reaches the instance. The
 * proxy's own inherited fields are separate from the delegate's, so state changed by forwarded
 * calls lives only in the delegate.
 */
package org.kie.kogito.index.messaging;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

import java.util.concurrent.CompletionStage;

import org.kie.kogito.index.event.DomainModelRegisteredEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;

/**
 * Client proxy of the application-scoped ReactiveMessagingEventConsumer: every call goes to the
 * contextual instance, which is created (and set up) on first use.
 */
public class ReactiveMessagingEventConsumer_ClientProxy extends ReactiveMessagingEventConsumer implements ClientProxy {
    private final ReactiveMessagingEventConsumer_Bean bean;
    
    public ReactiveMessagingEventConsumer_ClientProxy(ReactiveMessagingEventConsumer_Bean bean) {
        this.bean = bean;
    }
    
    private ReactiveMessagingEventConsumer arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        // With no active application context every forwarded call fails with
        // ContextNotActiveException.
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        // The plain get returns an existing instance only; on null the second get creates one with
        // a new creational context.
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl<>(bean));
        }
        return (ReactiveMessagingEventConsumer) instance;
    }
    
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }
    
    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }
    
    @Override
    public CompletionStage<Void> onProcessInstanceEvent(KogitoProcessCloudEvent event) {
        // bean is null if a call arrives before the constructor has assigned it, or if the proxy
        // was built with null; the inherited body then runs on the proxy object itself.
        if (bean == null) {
            return super.onProcessInstanceEvent(event);
        }
        return arc$delegate().onProcessInstanceEvent(event);
    }
    
    @Override
    public CompletionStage<Void> onUserTaskInstanceEvent(KogitoUserTaskCloudEvent event) {
        if (bean == null) {
            return super.onUserTaskInstanceEvent(event);
        }
        return arc$delegate().onUserTaskInstanceEvent(event);
    }
    
    @Override
    public CompletionStage<Void> onProcessInstanceDomainEvent(KogitoProcessCloudEvent event) {
        if (bean == null) {
            return super.onProcessInstanceDomainEvent(event);
        }
        return arc$delegate().onProcessInstanceDomainEvent(event);
    }
    
    @Override
    public CompletionStage<Void> onUserTaskInstanceDomainEvent(KogitoUserTaskCloudEvent event) {
        if (bean == null) {
            return super.onUserTaskInstanceDomainEvent(event);
        }
        return arc$delegate().onUserTaskInstanceDomainEvent(event);
    }
    
    @Override
    public void onDomainModelRegisteredEvent(DomainModelRegisteredEvent event) {
        // Same fallback as the other methods; here it matters because the inherited body would
        // fill the proxy's own domainConsumers map, not the delegate's.
        if (bean == null) {
            super.onDomainModelRegisteredEvent(event);
            return;
        }
        arc$delegate().onDomainModelRegisteredEvent(event);
    }
    
    @Override
    public String toString() {
        // Without a bean there is no delegate to ask, so the object's own toString is used.
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }
}

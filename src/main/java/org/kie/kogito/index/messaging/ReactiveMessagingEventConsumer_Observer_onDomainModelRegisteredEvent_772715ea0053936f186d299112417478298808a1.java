/*
 * Connects DomainModelRegisteredEvent to ReactiveMessagingEventConsumer. The container calls
 * notify for each event of the observed type; notify resolves the consumer's real instance through
 * the supplied provider and passes the event to onDomainModelRegisteredEvent. The consumer is
 * resolved again on every notification, not cached here.
 */
package org.kie.kogito.index.messaging;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

import org.kie.kogito.index.event.DomainModelRegisteredEvent;

// Observer for ReactiveMessagingEventConsumer.onDomainModelRegisteredEvent()
public class ReactiveMessagingEventConsumer_Observer_onDomainModelRegisteredEvent_772715ea0053936f186d299112417478298808a1
        implements InjectableObserverMethod {

    private final Supplier<InjectableBean> declaringProviderSupplier;

    private final Type observedType;

    public ReactiveMessagingEventConsumer_Observer_onDomainModelRegisteredEvent_772715ea0053936f186d299112417478298808a1(
            Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // The observed type is the plain event class, so DomainModelRegisteredEvent and its
        // subtypes reach notify.
        this.observedType = DomainModelRegisteredEvent.class;
    }

    /**
     * Unwraps the client proxy to reach the application-scoped instance, creating it on first use.
     */
    private final ReactiveMessagingEventConsumer declaringProvider() {
        InjectableReferenceProvider injectableReferenceProvider = declaringProviderSupplier
                .get();
        // get receives no creational context; what it returns is cast to ClientProxy, and the cast
        // throws ClassCastException if the provider gives back anything else.
        return (ReactiveMessagingEventConsumer) ((ClientProxy) injectableReferenceProvider.get(null))
                .arc_contextualInstance();
    }

    @Override
    public Class<?> getBeanClass() {
        return ReactiveMessagingEventConsumer.class;
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    /**
     * Each DomainModelRegisteredEvent is forwarded to onDomainModelRegisteredEvent on the consumer
     * instance.
     */
    @Override
    public void notify(EventContext eventContext) {
        ReactiveMessagingEventConsumer declaringProvider = declaringProvider();

        Object observedObject = eventContext.getEvent();

        // The cast relies on the container delivering only events assignable to the observed type.
        declaringProvider.onDomainModelRegisteredEvent((DomainModelRegisteredEvent) observedObject);
    }

}

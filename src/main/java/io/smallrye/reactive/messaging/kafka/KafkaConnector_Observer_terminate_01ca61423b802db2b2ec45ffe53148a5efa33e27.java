package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.inject.spi.EventContext;

// Observer for KafkaConnector.terminate()
public class KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27
        implements InjectableObserverMethod {

    /**
     * Resolved on each notification rather than when the observer is built.
     */
    private final Supplier<InjectableBean> declaringProviderSupplier;

    private final Type observedType;

    private final Set<Annotation> qualifiers;

    /**
     * The method observes any object fired with @BeforeDestroyed(ApplicationScoped.class), which the
     * container fires when it shuts down, just before the application context is destroyed.
     */
    public KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
            Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // Object, so any payload fired with the qualifier below matches.
        this.observedType = Object.class;
        Set<Annotation> qualifiers = new HashSet<>();
        // Only events carrying this exact qualifier reach the observer; an unqualified event does
        // not.
        qualifiers.add(BeforeDestroyed.Literal.APPLICATION);
        this.qualifiers = Collections.unmodifiableSet(qualifiers);
    }

    /**
     * Unwraps the client proxy to reach the application-scoped connector instance. A null
     * creational context is passed.
     */
    private final KafkaConnector declaringProvider() {
        InjectableReferenceProvider injectableReferenceProvider = declaringProviderSupplier.get();
        // The cast assumes the reference is a client proxy. Going through the proxy creates the
        // connector if nothing has used it yet, and throws ContextNotActiveException if the
        // application context is gone.
        return (KafkaConnector) ((ClientProxy) injectableReferenceProvider.get(null))
                .arc_contextualInstance();
    }

    @Override
    public Class<?> getBeanClass() {
        return KafkaConnector.class;
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Set<Annotation> getObservedQualifiers() {
        return qualifiers;
    }

    /**
     * Closes the Kafka consumers and producers the connector opened (and the Vert.x instance if the
     * connector created its own).
     */
    @Override
    public void notify(EventContext eventContext) {
        KafkaConnector declaringProvider = declaringProvider();

        Object observedObject = eventContext.getEvent();

        // The event payload is passed through unchanged.
        declaringProvider.terminate(observedObject);
    }

}

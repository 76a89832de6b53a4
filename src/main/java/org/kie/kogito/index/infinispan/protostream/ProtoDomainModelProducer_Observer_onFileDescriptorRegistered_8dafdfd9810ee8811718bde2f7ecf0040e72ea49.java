/*
 * Registers ProtoDomainModelProducer.onFileDescriptorRegistered with the container as an observer
 * of FileDescriptorRegisteredEvent. On each notification it asks the producer's bean for its
 * client proxy and unwraps it to the contextual instance. It then calls the method with the event
 * payload.
 */
package org.kie.kogito.index.infinispan.protostream;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

// Observer for ProtoDomainModelProducer.onFileDescriptorRegistered(FileDescriptorRegisteredEvent)
public class ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_8dafdfd9810ee8811718bde2f7ecf0040e72ea49
        implements InjectableObserverMethod {

    /**
     * Supplies the producer's bean, which is used as the reference provider; it is fetched on
     * every notification, not cached.
     */
    private final Supplier<InjectableBean> declaringProviderSupplier;
    private final Type observedType;

    public ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_8dafdfd9810ee8811718bde2f7ecf0040e72ea49(
            Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.observedType = FileDescriptorRegisteredEvent.class;
    }

    private ProtoDomainModelProducer declaringProvider() {
        InjectableReferenceProvider injectableReferenceProvider = declaringProviderSupplier
                .get();
        // The bean's get returns its client proxy and ignores the null creational context.
        // arc_contextualInstance then gives the real producer, so the call skips proxy forwarding.
        return (ProtoDomainModelProducer) ((ClientProxy) injectableReferenceProvider.get(null))
                .arc_contextualInstance();
    }

    @Override
    public Class<?> getBeanClass() {
        return ProtoDomainModelProducer.class;
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public void notify(EventContext eventContext) {
        // The cast relies on the container delivering only FileDescriptorRegisteredEvent payloads,
        // as observedType declares.
        declaringProvider().onFileDescriptorRegistered((FileDescriptorRegisteredEvent) eventContext.getEvent());
    }
}

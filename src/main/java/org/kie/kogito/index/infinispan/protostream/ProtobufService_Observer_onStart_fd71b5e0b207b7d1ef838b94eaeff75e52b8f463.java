/*
 * Delivers the StartupEvent to ProtobufService.onStart. notify resolves the declaring bean through
 * the supplier, unwraps its client proxy to the real instance and calls onStart with the event.
 * getPriority decides when this runs relative to other start-up observers.
 */
package org.kie.kogito.index.infinispan.protostream;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;
import javax.interceptor.Interceptor;

// Observer for ProtobufService.onStart(StartupEvent), with @Priority(Interceptor.Priority.APPLICATION)
public class ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463
        implements InjectableObserverMethod {

    /**
     * Supplies the provider for the ProtobufService bean. It is resolved on each notify, not held
     * as an instance.
     */
    private final Supplier<InjectableBean> declaringProviderSupplier;
    private final Type observedType;

    public ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463(
            Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.observedType = StartupEvent.class;
    }

    private ProtobufService declaringProvider() {
        InjectableReferenceProvider injectableReferenceProvider = declaringProviderSupplier
                .get();
        // The bean's get returns the client proxy and ignores the null context. The proxy does not
        // override onStart, so calling onStart on it would run the proxy's own code with its unset
        // fields. Taking the contextual instance avoids that.
        return (ProtobufService) ((ClientProxy) injectableReferenceProvider.get(null))
                .arc_contextualInstance();
    }

    @Override
    public Class<?> getBeanClass() {
        return ProtobufService.class;
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    /**
     * Lower than the default priority, so the model's schema is on the server before the
     * start-up observers of default priority run (the proto folder monitor among them).
     */
    @Override
    public int getPriority() {
        return Interceptor.Priority.APPLICATION;
    }

    @Override
    public void notify(EventContext eventContext) {
        // Any exception from onStart leaves notify uncaught, including the IllegalStateException
        // thrown when the server rejects the model's schema.
        declaringProvider().onStart((StartupEvent) eventContext.getEvent());
    }
}

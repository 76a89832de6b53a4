/*
 * Makes ProtobufMonitorService.onStart an observer of the Quarkus StartupEvent. When notified, it
 * fetches the monitor's client proxy from the bean and unwraps it to the contextual instance,
 * creating that instance if needed. It then passes the event on, which triggers the initial proto
 * registration.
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

// Observer for ProtobufMonitorService.onStart(StartupEvent)
public class ProtobufMonitorService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463
        implements InjectableObserverMethod {

    private final Supplier<InjectableBean> declaringProviderSupplier;
    private final Type observedType;

    public ProtobufMonitorService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463(
            Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.observedType = StartupEvent.class;
    }

    private ProtobufMonitorService declaringProvider() {
        InjectableReferenceProvider injectableReferenceProvider = declaringProviderSupplier
                .get();
        // Unwrapping is required, because the proxy does not forward onStart.
        return (ProtobufMonitorService) ((ClientProxy) injectableReferenceProvider.get(null))
                .arc_contextualInstance();
    }

    @Override
    public Class<?> getBeanClass() {
        return ProtobufMonitorService.class;
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public void notify(EventContext eventContext) {
        // Any exception from onStart, such as one for an unreadable folder, propagates out of
        // notify.
        declaringProvider().onStart((StartupEvent) eventContext.getEvent());
    }
}

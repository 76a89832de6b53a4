/*
 * Makes ProtobufMonitorService.onStop an observer of the Quarkus ShutdownEvent. It reaches the
 * contextual monitor instance through its bean's client proxy and passes the event on, so the
 * watch service gets closed.
 */
package org.kie.kogito.index.infinispan.protostream;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.runtime.ShutdownEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

// Observer for ProtobufMonitorService.onStop(ShutdownEvent)
public class ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8
        implements InjectableObserverMethod {

    private final Supplier<InjectableBean> declaringProviderSupplier;
    private final Type observedType;

    public ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8(
            Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.observedType = ShutdownEvent.class;
    }

    private ProtobufMonitorService declaringProvider() {
        InjectableReferenceProvider injectableReferenceProvider = declaringProviderSupplier
                .get();
        // arc_contextualInstance may create the monitor if it does not exist yet. In that case
        // onStop finds no watch service and does nothing.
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
        // Errors from closing the watch service are logged inside onStop, so this call still ends
        // normally when they occur.
        declaringProvider().onStop((ShutdownEvent) eventContext.getEvent());
    }
}

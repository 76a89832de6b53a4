package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;
import javax.interceptor.Interceptor;

// Observer for SmallRyeReactiveMessagingLifecycle.onApplicationStart()
public class SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70
        implements InjectableObserverMethod {

    private final Supplier<InjectableBean> declaringProviderSupplier;

    /**
     * Only StartupEvent is observed, which is why notify casts the event payload without a check.
     */
    private final Type observedType;

    public SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70(
            Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.observedType = StartupEvent.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return SmallRyeReactiveMessagingLifecycle.class;
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    /**
     * The observed parameter carries @Priority(Interceptor.Priority.LIBRARY_BEFORE).
     */
    @Override
    public int getPriority() {
        return Interceptor.Priority.LIBRARY_BEFORE;
    }

    /**
     * The declaring bean is dependent, so a new instance is made for this notification and
     * destroyed right after it. The instance starts the mediators: it wires every channel and
     * subscribes the methods to their connectors.
     */
    @Override
    public void notify(EventContext eventContext) {
        // The declaring bean is fetched from the supplier on each notification, so every event is
        // served by a fresh dependent instance.
        InjectableBean declaringProviderBean = declaringProviderSupplier.get();
        // This context owns the instance and its dependents. Passing the same context to destroy
        // releases them all.
        CreationalContextImpl declaringProviderContext = new CreationalContextImpl(declaringProviderBean);
        SmallRyeReactiveMessagingLifecycle declaringProvider = (SmallRyeReactiveMessagingLifecycle) declaringProviderBean
                .get(declaringProviderContext);

        Object observedObject = eventContext.getEvent();

        declaringProvider.onApplicationStart((StartupEvent) observedObject);

        // Destroy runs only after onApplicationStart returns, because the instance must stay alive
        // for the whole call.
        declaringProviderBean.destroy(declaringProvider, declaringProviderContext);
    }

}

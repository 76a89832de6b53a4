/*
 * Delivers SecurityIdentity events to SecurityIdentityAssociation.setIdentity. On each notify, it
 * resolves the declaring bean's current contextual instance and passes it the event payload cast
 * to SecurityIdentity.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.security.identity.SecurityIdentity;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

// Observer for SecurityIdentityAssociation.setIdentity()
public class SecurityIdentityAssociation_Observer_setIdentity_d47e7af9a96570f32ec04a6eeea6fed31ffae5bc
        implements InjectableObserverMethod {

    private final Supplier<InjectableBean> declaringProviderSupplier;

    private final SecurityIdentityAssociation declaringProvider() {

        InjectableReferenceProvider injectableReferenceProvider = declaringProviderSupplier
                .get();
        // get is called with a null creational context, and its proxy is unwrapped on every call,
        // so the event reaches the instance active at notification time.
        return (SecurityIdentityAssociation) ((ClientProxy) injectableReferenceProvider.get(null))
                .arc_contextualInstance();
    }

    @Override
    public Class<?> getBeanClass() {
        return SecurityIdentityAssociation.class;
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    public SecurityIdentityAssociation_Observer_setIdentity_d47e7af9a96570f32ec04a6eeea6fed31ffae5bc(
            Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // The final field is declared further down, but Java only requires that it be assigned
        // before the constructor ends.
        this.observedType = SecurityIdentity.class;
    }

    private final Type observedType;

    @Override
    public void notify(EventContext eventContext) {
        SecurityIdentityAssociation declaringProvider = declaringProvider();

        Object observedObject = eventContext.getEvent();

        declaringProvider.setIdentity((SecurityIdentity) observedObject);
    }

}

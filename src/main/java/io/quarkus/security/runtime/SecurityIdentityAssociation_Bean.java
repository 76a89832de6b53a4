/*
 * Describes the request-scoped SecurityIdentityAssociation bean to the ArC container. The
 * injection provider for its identityProviderManager field is supplied from outside through the
 * constructor. create instantiates the class and injects that field under a child creational
 * context, and get returns the client proxy built once in the constructor.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.IdentityProviderManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean for SecurityIdentityAssociation
public class SecurityIdentityAssociation_Bean implements InjectableBean {

    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

    private final SecurityIdentityAssociation_ClientProxy proxy;

    private final Set<Type> types;

    public SecurityIdentityAssociation_Bean(Supplier<InjectableReferenceProvider> injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;

        Set<Type> types = new HashSet<>();
        types.add(SecurityIdentityAssociation.class);
        // Listing CurrentIdentityAssociation lets injection points of that interface resolve to
        // this bean as well as to the class itself.
        types.add(CurrentIdentityAssociation.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);

        this.proxy = new SecurityIdentityAssociation_ClientProxy(this);
    }

    @Override
    public SecurityIdentityAssociation create(CreationalContext creationalContext) {
        try {
            // Only field injection happens here: the no-argument constructor runs before the field
            // is set.
            SecurityIdentityAssociation instance = new SecurityIdentityAssociation();
            try {
                InjectableReferenceProvider injectableReferenceProvider = injectProviderSupplier1.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(injectableReferenceProvider,
                        creationalContext);
                // The provider's result is cast to IdentityProviderManager. A RuntimeException
                // from the lookup or the cast is rewrapped with the field's full signature.
                instance.identityProviderManager = (IdentityProviderManager) injectableReferenceProvider
                        .get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.quarkus.security.identity.IdentityProviderManager io.quarkus.security.runtime.SecurityIdentityAssociation.identityProviderManager",
                        e);
            }
            return instance;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return SecurityIdentityAssociation.class;
    }

    /**
     * Under request scope, the shared proxy delegates to the instance for the active request, so
     * each request gets its own association with its own injected field.
     */
    @Override
    public SecurityIdentityAssociation get(CreationalContext creationalContext) {
        return proxy;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return RequestScoped.class;
    }

    @Override
    public String getIdentifier() {
        return "aba1c02763d7b5960e5b4bb68a012c84567f5f56";
    }

}

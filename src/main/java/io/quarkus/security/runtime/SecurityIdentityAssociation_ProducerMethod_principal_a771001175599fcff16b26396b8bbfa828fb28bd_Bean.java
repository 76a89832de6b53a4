/*
 * Exposes SecurityIdentityAssociation.principal() as a request-scoped java.security.Principal
 * bean. create obtains the declaring association through the supplier and unwraps its client proxy
 * to reach the instance for the current request. It then calls principal() and refuses a null
 * result. get hands out the single client proxy built in the constructor.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.security.Principal;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

// Producer bean for SecurityIdentityAssociation.principal()
public class SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean
        implements InjectableBean {

    private final Supplier<InjectableBean> declaringProviderSupplier;

    private final SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy proxy;

    private final Set<Type> types;

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    public SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(
            Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        final Set<Type> types = new HashSet<>();
        types.add(Object.class);
        types.add(Principal.class);
        this.types = Collections.unmodifiableSet(types);
        this.proxy = new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy(
                this);
    }

    @Override
    public Principal create(CreationalContext creationalContext) {
        try {
            // The declaring reference is fetched under a new context owned by this bean. The cast
            // to ClientProxy relies on the declaring bean's get returning its proxy, as
            // SecurityIdentityAssociation_Bean.get does.
            Object declaringReference = declaringProviderSupplier.get().get(new CreationalContextImpl(this));
            SecurityIdentityAssociation declaringProvider = (SecurityIdentityAssociation) ((ClientProxy) declaringReference)
                    .arc_contextualInstance();

            Principal instance = declaringProvider.principal();
            // Because the scope is normal, a null principal cannot be proxied, so it is rejected
            // with IllegalProductException rather than returned.
            if (instance == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.security.runtime.SecurityIdentityAssociation.principal()");
            }
            return instance;
        } catch (RuntimeException e) {
            // Runtime failures, including the null-product error, propagate unchanged. Checked
            // exceptions are wrapped in IllegalStateException.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Under request scope, each request creates its own Principal through create, taken from that
     * request's association.
     */
    @Override
    public Class<? extends Annotation> getScope() {
        return RequestScoped.class;
    }

    @Override
    public Principal get(CreationalContext creationalContext) {
        return proxy;
    }

    @Override
    public Class getBeanClass() {
        return SecurityIdentityAssociation.class;
    }

    @Override
    public String getIdentifier() {
        return "6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0";
    }

}

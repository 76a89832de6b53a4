/*
 * Exposes the result of IdentityProviderManagerCreator.ipm() as an application-scoped
 * IdentityProviderManager bean. The declaring bean comes from the supplier given to the
 * constructor. create asks that bean for a reference, unwraps the real creator from its client
 * proxy, calls ipm() and rejects a null result. get always returns the proxy built in the
 * constructor, and the types set lets IdentityProviderManager and Object injection points resolve
 * here.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.IdentityProviderManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

// Producer bean for IdentityProviderManagerCreator.ipm()
public class IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean
        implements InjectableBean {

    private final Supplier<InjectableBean> declaringProviderSupplier;

    private final IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy proxy;

    private final Set<Type> types;

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return declaringProviderSupplier.get();

    }

    @Override
    public IdentityProviderManager create(CreationalContext creationalContext) {
        try {
            // A fresh creational context owned by this bean is used, not the caller's. The
            // declaring bean's get is expected to return a ClientProxy, as
            // IdentityProviderManagerCreator_Bean.get does, so the cast holds and
            // arc_contextualInstance yields the real creator.
            Object declaringReference = declaringProviderSupplier.get().get(new CreationalContextImpl(this));
            IdentityProviderManagerCreator declaringProvider = (IdentityProviderManagerCreator) ((ClientProxy) declaringReference)
                    .arc_contextualInstance();

            IdentityProviderManager instance = declaringProvider.ipm();
            // CDI forbids null from a normal-scoped producer, because the proxy would have nothing
            // to delegate to. If ipm() returns null, creation fails here with
            // IllegalProductException.
            if (instance == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.security.runtime.IdentityProviderManagerCreator.ipm()");
            }
            return instance;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "37649690a7c829cbe64bf9c20b28df60672899be";
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public IdentityProviderManager get(CreationalContext creationalContext) {
        return proxy;
    }

    @Override
    public Class getBeanClass() {
        return IdentityProviderManagerCreator.class;
    }

    public IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean(
            Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        final Set<Type> types = new HashSet<>();
        types.add(Object.class);
        types.add(IdentityProviderManager.class);
        this.types = Collections.unmodifiableSet(types);
        this.proxy = new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy(
                this);
    }

}

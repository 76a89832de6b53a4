package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped IdentityProviderManager bean produced by
 * IdentityProviderManagerCreator.ipm(). Every call is forwarded to the
 * contextual instance of the active context, which is created on first use.
 */
public class IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy implements IdentityProviderManager, ClientProxy {

    /**
     * This proxy has no superclass constructor that could call back into it, so bean is set before
     * any method runs and needs no null check.
     */
    private final IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean bean;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy(IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the instance up in the context of the bean's scope; the context creates it with a new
     * creational context when none exists yet.
     */
    private IdentityProviderManager arc$delegate() {
        // The instance is resolved anew on each call; holding the proxy does not pin one instance.
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            // The context is needed on every call; without an active one, even toString fails.
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        Object instance = context.get(bean);
        // The first call creates the manager through the producer; later calls find the same
        // instance.
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (IdentityProviderManager) instance;
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public CompletionStage<SecurityIdentity> authenticate(AuthenticationRequest request) {
        // The stage comes straight from the instance; the proxy adds nothing to it.
        return arc$delegate().authenticate(request);
    }

    @Override
    public SecurityIdentity authenticateBlocking(AuthenticationRequest request) {
        return arc$delegate().authenticateBlocking(request);
    }

    @Override
    public String toString() {
        // toString is forwarded too, so it creates the instance if none exists yet.
        return arc$delegate().toString();
    }

}

package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.IdentityProviderManager;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped IdentityProviderManagerCreator bean. Every call is forwarded to the
 * contextual instance of the active context, which is created on first use.
 */
public class IdentityProviderManagerCreator_ClientProxy extends IdentityProviderManagerCreator implements ClientProxy {

    /**
     * This is null only while the superclass constructor runs; each method checks for that.
     */
    private final IdentityProviderManagerCreator_Bean bean;

    public IdentityProviderManagerCreator_ClientProxy(IdentityProviderManagerCreator_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the instance up in the context of the bean's scope; the context creates it with a new
     * creational context when none exists yet.
     */
    private IdentityProviderManagerCreator arc$delegate() {
        // The context is looked up on every call and never cached, so each call reaches the
        // instance of the context active then.
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            // With no active context for the scope, the call fails with the scope's name in the
            // message.
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        Object instance = context.get(bean);
        // get(bean) only finds an existing instance; the two-argument form creates one.
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (IdentityProviderManagerCreator) instance;
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        // This returns the bean without creating or touching the instance.
        return bean;
    }

    // While the superclass constructor runs the bean field is still null; calls made then are
    // handled by the superclass itself.

    @Override
    public IdentityProviderManager ipm() {
        if (bean == null) {
            return super.ipm();
        }
        return arc$delegate().ipm();
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

}

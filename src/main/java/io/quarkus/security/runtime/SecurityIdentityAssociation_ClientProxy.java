package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;

import java.security.Principal;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the request-scoped SecurityIdentityAssociation bean. Every call is forwarded to the
 * contextual instance of the active context, which is created on first use.
 */
public class SecurityIdentityAssociation_ClientProxy extends SecurityIdentityAssociation implements ClientProxy {

    /**
     * This is null only while the superclass constructor runs; the methods below check for that.
     */
    private final SecurityIdentityAssociation_Bean bean;

    public SecurityIdentityAssociation_ClientProxy(SecurityIdentityAssociation_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the instance up in the context of the bean's scope; the context creates it with a new
     * creational context when none exists yet.
     */
    private SecurityIdentityAssociation arc$delegate() {
        // This bean is request-scoped. Outside an active request this throws
        // ContextNotActiveException instead of returning null.
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        // Each request has its own instance, so two requests using this proxy see different
        // identities.
        Object instance = context.get(bean);
        if (instance == null) {
            // The first call in a request creates that request's instance.
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (SecurityIdentityAssociation) instance;
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    // While the superclass constructor runs the bean field is still null; calls made then are
    // handled by the superclass itself.

    @Override
    Principal principal() {
        // principal() is package-private. This proxy can override and forward it only because it
        // is in the same package.
        if (bean == null) {
            return super.principal();
        }
        return arc$delegate().principal();
    }

    @Override
    public SecurityIdentity setIdentity(SecurityIdentity identity) {
        if (bean == null) {
            return super.setIdentity(identity);
        }
        // This sets the identity on the current request's instance only.
        return arc$delegate().setIdentity(identity);
    }

    @Override
    public SecurityIdentity getIdentity() {
        if (bean == null) {
            return super.getIdentity();
        }
        // This reads from the current request's instance, not from the proxy.
        return arc$delegate().getIdentity();
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

}

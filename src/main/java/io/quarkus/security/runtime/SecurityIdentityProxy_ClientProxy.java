/*
 * The proxy subclasses SecurityIdentityProxy so it can be injected wherever that type is expected,
 * but it keeps no identity of its own. Each forwarding override first checks the bean field, then
 * resolves the instance of the request context active on the calling thread through arc$delegate
 * and calls the same method on it. Which identity answers is decided at call time, so one injected
 * proxy serves every request.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.credential.Credential;

import java.security.Permission;
import java.security.Principal;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the request-scoped SecurityIdentityProxy bean. Every call is forwarded to the
 * contextual instance of the active context, which is created on first use.
 */
public class SecurityIdentityProxy_ClientProxy extends SecurityIdentityProxy implements ClientProxy {

    /**
     * The bean supplies the scope used to find the context and is the key the context stores the
     * instance under; it reads null only before this constructor assigns it.
     */
    private final SecurityIdentityProxy_Bean bean;

    public SecurityIdentityProxy_ClientProxy(SecurityIdentityProxy_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the instance up in the context of the bean's scope; the context creates it with a new
     * creational context when none exists yet.
     */
    private SecurityIdentityProxy arc$delegate() {
        // A null context means no context of the bean's scope is active for this call, such as a
        // call made outside any request, and that ends in ContextNotActiveException naming the
        // scope.
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        // The lookup without a creational context only finds an existing instance, so a new
        // CreationalContextImpl is allocated only when the instance has to be created.
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (SecurityIdentityProxy) instance;
    }

    @Override
    public Object arc_contextualInstance() {
        // This resolves through the same path, so it returns the current request's instance rather
        // than the proxy; producer beans such as the ThreadContext one below unwrap client proxies
        // this way.
        return arc$delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    // While the superclass constructor runs the bean field is still null; calls made then are
    // handled by the superclass itself.

    @Override
    public Principal getPrincipal() {
        if (bean == null) {
            return super.getPrincipal();
        }
        return arc$delegate().getPrincipal();
    }

    @Override
    public boolean isAnonymous() {
        if (bean == null) {
            return super.isAnonymous();
        }
        return arc$delegate().isAnonymous();
    }

    @Override
    public Set<String> getRoles() {
        if (bean == null) {
            return super.getRoles();
        }
        return arc$delegate().getRoles();
    }

    @Override
    public boolean hasRole(String role) {
        if (bean == null) {
            return super.hasRole(role);
        }
        return arc$delegate().hasRole(role);
    }

    @Override
    public <T extends Credential> T getCredential(Class<T> credentialType) {
        if (bean == null) {
            return super.getCredential(credentialType);
        }
        return arc$delegate().getCredential(credentialType);
    }

    @Override
    public Set<Credential> getCredentials() {
        if (bean == null) {
            return super.getCredentials();
        }
        return arc$delegate().getCredentials();
    }

    @Override
    public <T> T getAttribute(String name) {
        if (bean == null) {
            return super.getAttribute(name);
        }
        return arc$delegate().getAttribute(name);
    }

    @Override
    public Map<String, Object> getAttributes() {
        if (bean == null) {
            return super.getAttributes();
        }
        return arc$delegate().getAttributes();
    }

    /**
     * The delegate is resolved before checkPermission runs, so a missing request context throws
     * here at once instead of failing the returned CompletionStage.
     */
    @Override
    public CompletionStage<Boolean> checkPermission(Permission permission) {
        if (bean == null) {
            return super.checkPermission(permission);
        }
        return arc$delegate().checkPermission(permission);
    }

    @Override
    public boolean checkPermissionBlocking(Permission permission) {
        if (bean == null) {
            return super.checkPermissionBlocking(permission);
        }
        return arc$delegate().checkPermissionBlocking(permission);
    }

    @Override
    public String toString() {
        // toString also resolves the delegate, so printing the proxy outside an active request
        // context throws instead of returning text.
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

}

package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.security.Principal;

import javax.enterprise.context.ContextNotActiveException;
import javax.security.auth.Subject;

/**
 * Client proxy of the request-scoped Principal bean produced by
 * SecurityIdentityAssociation.principal(). Every call is forwarded to the
 * contextual instance of the active context, which is created on first use.
 */
public class SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy implements Principal, ClientProxy {

    /**
     * The bean is set in the constructor and has no superclass code to run first, so it is never
     * null here.
     */
    private final SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean bean;

    public SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy(SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the instance up in the context of the bean's scope; the context creates it with a new
     * creational context when none exists yet.
     */
    private Principal arc$delegate() {
        // The Principal is request-scoped, so every call needs an active request.
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        // Within one request every call reaches the same Principal; a new request gets a new one.
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (Principal) instance;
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
    public String getName() {
        // getName is resolved per call, so one injected proxy gives the principal of whichever
        // request is active.
        return arc$delegate().getName();
    }

    @Override
    public boolean implies(Subject subject) {
        // implies is forwarded too, so an override in the instance is the one used.
        return arc$delegate().implies(subject);
    }

    @Override
    public String toString() {
        // toString also needs an active request, because it goes to the instance.
        return arc$delegate().toString();
    }

}

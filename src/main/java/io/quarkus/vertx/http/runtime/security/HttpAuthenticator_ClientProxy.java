package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;
import io.vertx.ext.web.RoutingContext;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped HttpAuthenticator bean. Every call is forwarded to the
 * contextual instance of the active context, which is created on first use.
 */
public class HttpAuthenticator_ClientProxy extends HttpAuthenticator implements ClientProxy {

    private final HttpAuthenticator_Bean bean;

    public HttpAuthenticator_ClientProxy(HttpAuthenticator_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the instance up in the context of the bean's scope; the context creates it with a new
     * creational context when none exists yet.
     */
    private HttpAuthenticator arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            // The message names the scope annotation, not the bean.
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        // The one-argument get returns only an existing instance. Null means none has been created
        // yet in this context.
        Object instance = context.get(bean);
        if (instance == null) {
            // The instance is created on first use. Later calls find it with the lookup above.
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (HttpAuthenticator) instance;
    }

    @Override
    public Object arc_contextualInstance() {
        // Forces creation of the instance if it does not exist yet.
        return arc$delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    // While the superclass constructor runs the bean field is still null; calls made then are
    // handled by the superclass itself.

    @Override
    public CompletionStage<SecurityIdentity> attemptAuthentication(RoutingContext routingContext) {
        if (bean == null) {
            return super.attemptAuthentication(routingContext);
        }
        // The instance is looked up on each call, so the proxy itself holds no authenticator
        // state.
        return arc$delegate().attemptAuthentication(routingContext);
    }

    @Override
    public CompletionStage<Void> sendChallenge(RoutingContext routingContext, Runnable closeTask) {
        if (bean == null) {
            return super.sendChallenge(routingContext, closeTask);
        }
        return arc$delegate().sendChallenge(routingContext, closeTask);
    }

    @Override
    public CompletionStage<ChallengeData> getChallenge(RoutingContext context) {
        if (bean == null) {
            return super.getChallenge(context);
        }
        return arc$delegate().getChallenge(context);
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

}

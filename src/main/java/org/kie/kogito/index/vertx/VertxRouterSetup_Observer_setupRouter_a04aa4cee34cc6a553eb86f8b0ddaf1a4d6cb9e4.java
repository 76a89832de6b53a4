/*
 * Delivers each Router event to VertxRouterSetup.setupRouter. notify gets the declaring bean from
 * the supplier, takes its proxy and unwraps it to the contextual instance, then passes the event,
 * cast to Router, to setupRouter. The unwrap matters: the proxy does not override setupRouter, so
 * calling it on the proxy would run with the proxy's own unset graphQL and graphUIEnabled fields.
 */
package org.kie.kogito.index.vertx;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.vertx.ext.web.Router;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

// Observer for VertxRouterSetup.setupRouter()
public class VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4
        implements InjectableObserverMethod {

    private final Supplier<InjectableBean> declaringProviderSupplier;
    private final Type observedType;

    public VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4(
            Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // The observed type is Router, the parameter type of setupRouter.
        this.observedType = Router.class;
    }

    /**
     * Unwraps the client proxy to reach the application-scoped instance, creating it (and so the
     * GraphQL object it injects) on first use.
     */
    private final VertxRouterSetup declaringProvider() {
        InjectableReferenceProvider injectableReferenceProvider = declaringProviderSupplier
                .get();
        // A null creational context is passed; VertxRouterSetup_Bean.get ignores its argument and
        // returns the proxy.
        return (VertxRouterSetup) ((ClientProxy) injectableReferenceProvider.get(null))
                .arc_contextualInstance();
    }

    @Override
    public Class<?> getBeanClass() {
        return VertxRouterSetup.class;
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public void notify(EventContext eventContext) {
        VertxRouterSetup declaringProvider = declaringProvider();
        // The cast throws ClassCastException if an event that is not a Router is delivered.
        Object observedObject = eventContext.getEvent();
        declaringProvider.setupRouter((Router) observedObject);
    }
}

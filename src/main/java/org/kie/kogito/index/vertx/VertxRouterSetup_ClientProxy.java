/*
 * Represents VertxRouterSetup in the container. arc_contextualInstance resolves the single
 * instance in the active application context and creates it through the bean on the first request.
 * The proxy adds no forwarding methods of its own, so anything else called on it runs the
 * inherited code on the proxy's unset fields.
 */
package org.kie.kogito.index.vertx;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped VertxRouterSetup. The bean has no public methods; its
 * observer reaches the contextual instance through arc_contextualInstance.
 */
public class VertxRouterSetup_ClientProxy extends VertxRouterSetup implements ClientProxy {

    private final VertxRouterSetup_Bean bean;

    public VertxRouterSetup_ClientProxy(VertxRouterSetup_Bean bean) {
        this.bean = bean;
    }

    private VertxRouterSetup arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            // The exception message is the bean's toString, not the scope name.
            throw new ContextNotActiveException(bean.toString());
        }
        Object instance = context.get(bean);
        if (instance == null) {
            // Creation happens only when the context holds no instance yet.
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (VertxRouterSetup) instance;
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }
}

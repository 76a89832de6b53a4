package org.kie.kogito.index.graphql;

import org.kie.kogito.index.event.DomainModelRegisteredEvent;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped GraphQLProtoSchemaMapper: every call goes to the contextual instance, which
 * is created on first use. While the superclass constructor runs, bean is still null and calls stay
 * on the proxy itself.
 */
public class GraphQLProtoSchemaMapper_ClientProxy extends GraphQLProtoSchemaMapper implements ClientProxy {

    private final GraphQLProtoSchemaMapper_Bean bean;

    public GraphQLProtoSchemaMapper_ClientProxy(GraphQLProtoSchemaMapper_Bean bean) {
        this.bean = bean;
    }

    /**
     * Resolved on every call, not kept. With no active context this throws
     * ContextNotActiveException. The first get returns only an existing instance; the second
     * creates one.
     */
    private GraphQLProtoSchemaMapper arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.toString());
        }
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (GraphQLProtoSchemaMapper) instance;
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void onDomainModelRegisteredEvent(DomainModelRegisteredEvent event) {
        // Calls made from the superclass constructor run here, on the proxy, because bean is not
        // yet set.
        if (bean == null) {
            super.onDomainModelRegisteredEvent(event);
            return;
        }
        arc$delegate().onDomainModelRegisteredEvent(event);
    }
}

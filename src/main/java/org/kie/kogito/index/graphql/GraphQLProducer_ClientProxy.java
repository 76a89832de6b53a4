package org.kie.kogito.index.graphql;

import graphql.GraphQL;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped GraphQLProducer: every call goes to the contextual instance, which
 * is created on first use. While the superclass constructor runs, bean is still null and calls stay
 * on the proxy itself.
 */
public class GraphQLProducer_ClientProxy extends GraphQLProducer implements ClientProxy {

    /**
     * Null while the superclass constructor runs, because the final field is set after super()
     * returns.
     */
    private final GraphQLProducer_Bean bean;

    public GraphQLProducer_ClientProxy(GraphQLProducer_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks up the context on every call, and creates the producer instance on first use.
     */
    private GraphQLProducer arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            // A null context means the application scope is not active. The message names the
            // bean.
            throw new ContextNotActiveException(bean.toString());
        }
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (GraphQLProducer) instance;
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
    public GraphQL createGraphQL() {
        if (bean == null) {
            return super.createGraphQL();
        }
        // Runs on the real instance, whose injected manager and instrumentation are set. The
        // proxy's own fields stay null.
        return arc$delegate().createGraphQL();
    }
}

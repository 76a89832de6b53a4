package org.kie.kogito.index.graphql;

import graphql.schema.GraphQLScalarType;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped GraphQLScalarTypeProducer: every call goes to the contextual instance, which
 * is created on first use. While the superclass constructor runs, bean is still null and calls stay
 * on the proxy itself.
 */
public class GraphQLScalarTypeProducer_ClientProxy extends GraphQLScalarTypeProducer implements ClientProxy {

    private final GraphQLScalarTypeProducer_Bean bean;

    public GraphQLScalarTypeProducer_ClientProxy(GraphQLScalarTypeProducer_Bean bean) {
        this.bean = bean;
    }

    /**
     * Resolved on every call. Throws ContextNotActiveException when no context is active;
     * otherwise it returns the existing instance or creates one through the second get.
     */
    private GraphQLScalarTypeProducer arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.toString());
        }
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (GraphQLScalarTypeProducer) instance;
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
    public GraphQLScalarType dateTimeScalar() {
        // Every call builds a new GraphQLScalarType on the contextual instance.
        if (bean == null) {
            return super.dateTimeScalar();
        }
        return arc$delegate().dateTimeScalar();
    }
}

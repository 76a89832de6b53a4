/*
 * Forwards each public GraphQLSchemaManager method to the application-scoped instance, so every
 * holder of this reference shares one schema. arc$delegate resolves that instance on each call,
 * either from the active context or by creating it.
 */
package org.kie.kogito.index.graphql;

import graphql.schema.DataFetcher;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLSchema;
import org.kie.kogito.index.cache.CacheService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped GraphQLSchemaManager: every call goes to the contextual instance, which
 * is created on first use. While the superclass constructor runs, bean is still null and calls stay
 * on the proxy itself.
 */
public class GraphQLSchemaManager_ClientProxy extends GraphQLSchemaManager implements ClientProxy {

    private final GraphQLSchemaManager_Bean bean;

    public GraphQLSchemaManager_ClientProxy(GraphQLSchemaManager_Bean bean) {
        this.bean = bean;
    }

    /**
     * Throws ContextNotActiveException when no application context is active; otherwise it returns
     * the instance already stored in the context or has the context create one.
     */
    private GraphQLSchemaManager arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.toString());
        }
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (GraphQLSchemaManager) instance;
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
    public void setup() {
        // bean is null only while the superclass constructor runs, so such calls act on this
        // object's own fields.
        if (bean == null) {
            super.setup();
            return;
        }
        // Calling setup through the proxy rebuilds the instance's schema from the file, dropping
        // every domain query added since.
        arc$delegate().setup();
    }

    @Override
    public void destroy() {
        if (bean == null) {
            super.destroy();
            return;
        }
        // After this, getGraphQLSchema returns null until setup runs again.
        arc$delegate().destroy();
    }

    @Override
    public GraphQLSchema getGraphQLSchema() {
        if (bean == null) {
            return super.getGraphQLSchema();
        }
        return arc$delegate().getGraphQLSchema();
    }

    @Override
    public CacheService getCacheService() {
        if (bean == null) {
            return super.getCacheService();
        }
        return arc$delegate().getCacheService();
    }

    @Override
    public void addDomainQuery(String queryName, GraphQLObjectType type, DataFetcher<?> dataFetcher) {
        if (bean == null) {
            super.addDomainQuery(queryName, type, dataFetcher);
            return;
        }
        // The method is synchronized on the real instance, so the lock is taken only when this
        // forwarded call runs, not on the proxy.
        arc$delegate().addDomainQuery(queryName, type, dataFetcher);
    }
}

/*
 * Builds and tears down the application-scoped GraphQLSchemaManager for the ArC container. create
 * injects cacheService and then qlDateTimeScalarType from two reference providers, and only then
 * calls setup. get hands out one client proxy, and destroy runs the manager's own destroy before
 * releasing its creational context. The GraphQLInstrumentation, GraphQLProducer and
 * GraphQLProtoSchemaMapper beans each inject a GraphQLSchemaManager.
 */
package org.kie.kogito.index.graphql;

import graphql.schema.GraphQLScalarType;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.index.cache.CacheService;

public class GraphQLSchemaManager_Bean implements InjectableBean {

    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Set types;
    private final GraphQLSchemaManager_ClientProxy proxy;

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public String getIdentifier() {
        return "5e0255adac1af7b22b24c9ac2c703e4e25be7b73";
    }

    @Override
    public GraphQLSchemaManager get(CreationalContext creationalContext) {
        // Every caller gets the same proxy; create is not called from here.
        return proxy;
    }

    @Override
    public void destroy(Object instance, CreationalContext ctx) {
        // The untyped container callback casts and forwards to the typed destroy; an instance of
        // another type fails with ClassCastException.
        destroy((GraphQLSchemaManager) instance, ctx);
    }

    public GraphQLSchemaManager_Bean(Supplier supplier1, Supplier supplier2) {
        this.injectProviderSupplier1 = supplier1;
        this.injectProviderSupplier2 = supplier2;
        Set types = new HashSet();
        types.add(GraphQLSchemaManager.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        this.proxy = new GraphQLSchemaManager_ClientProxy(this);
    }

    @Override
    public Class getBeanClass() {
        return GraphQLSchemaManager.class;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    /**
     * The instance cleans up before the context is released, so dependents recorded in that
     * context are let go only after the manager's own destroy has finished.
     */
    public void destroy(GraphQLSchemaManager instance, CreationalContext creationalContext) {
        instance.destroy();
        creationalContext.release();
    }

    @Override
    public GraphQLSchemaManager create(CreationalContext creationalContext) {
        GraphQLSchemaManager bean = new GraphQLSchemaManager();
        try {
            InjectableReferenceProvider injectableReferenceProvider1 = (InjectableReferenceProvider) injectProviderSupplier1
                    .get();
            // Each dependency is resolved under a child of the incoming context, which is the same
            // context that destroy later releases.
            CreationalContextImpl ctx1 = CreationalContextImpl.child(
                    injectableReferenceProvider1,
                    creationalContext);
            bean.cacheService = (CacheService) injectableReferenceProvider1.get(ctx1);
        } catch (RuntimeException exx) {
            throw new RuntimeException(
                    "Error injecting org.kie.kogito.index.cache.CacheService org.kie.kogito.index.graphql.GraphQLSchemaManager.cacheService",
                    exx);
        }
        try {
            InjectableReferenceProvider injectableReferenceProvider2 = (InjectableReferenceProvider) injectProviderSupplier2
                    .get();
            CreationalContextImpl ctx2 = CreationalContextImpl.child(
                    injectableReferenceProvider2,
                    creationalContext);
            // The field is typed GraphQLScalarType, one of the types exposed by the dateTimeScalar
            // producer bean.
            bean.qlDateTimeScalarType = (GraphQLScalarType) injectableReferenceProvider2.get(
                    ctx2);
        } catch (RuntimeException exx) {
            throw new RuntimeException(
                    "Error injecting graphql.schema.GraphQLScalarType org.kie.kogito.index.graphql.GraphQLSchemaManager.qlDateTimeScalarType",
                    exx);
        }
        // setup runs only after both fields are set. If either injection throws, the wrapped
        // exception escapes first and setup never runs on a half-injected manager.
        bean.setup();
        return bean;
    }
}

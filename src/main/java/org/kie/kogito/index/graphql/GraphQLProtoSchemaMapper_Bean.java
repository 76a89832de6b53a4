/*
 * Registers GraphQLProtoSchemaMapper as an application-scoped bean. create builds a new mapper and
 * injects its schemaManager field through a reference provider obtained from the constructor's
 * supplier, and get returns a single client proxy. No setup or destroy hook is invoked here: after
 * injection, the bean is simply returned.
 */
package org.kie.kogito.index.graphql;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class GraphQLProtoSchemaMapper_Bean implements InjectableBean {

    private final Supplier injectProviderSupplier1;
    private final Set types;
    private final GraphQLProtoSchemaMapper_ClientProxy proxy;

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public GraphQLProtoSchemaMapper get(CreationalContext creationalContext) {
        // Callers receive the proxy built in the constructor, not a fresh mapper; the context
        // argument is unused.
        return proxy;
    }

    @Override
    public String getIdentifier() {
        return "a701f2e1ff0cd5f70110d7c06629da009dabfb49";
    }

    public GraphQLProtoSchemaMapper_Bean(Supplier supplier1) {
        this.injectProviderSupplier1 = supplier1;
        Set types = new HashSet();
        types.add(GraphQLProtoSchemaMapper.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        this.proxy = new GraphQLProtoSchemaMapper_ClientProxy(this);
    }

    @Override
    public Class getBeanClass() {
        return GraphQLProtoSchemaMapper.class;
    }

    @Override
    public GraphQLProtoSchemaMapper create(CreationalContext creationalContext) {
        GraphQLProtoSchemaMapper bean = new GraphQLProtoSchemaMapper();
        try {
            InjectableReferenceProvider injectableReferenceProvider1 = (InjectableReferenceProvider) injectProviderSupplier1
                    .get();
            // The schema manager reference is resolved under a child of the incoming context. The
            // provider is looked up from the supplier only at this point.
            CreationalContextImpl ctx1 = CreationalContextImpl.child(
                    injectableReferenceProvider1,
                    creationalContext);
            bean.schemaManager = (GraphQLSchemaManager) injectableReferenceProvider1
                    .get(ctx1);
        } catch (RuntimeException exx) {
            // Wraps any runtime failure with a message naming
            // GraphQLProtoSchemaMapper.schemaManager and keeps the original as the cause.
            throw new RuntimeException(
                    "Error injecting org.kie.kogito.index.graphql.GraphQLSchemaManager org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper.schemaManager",
                    exx);
        }

        return bean;
    }
}

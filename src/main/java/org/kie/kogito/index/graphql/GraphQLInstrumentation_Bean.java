/*
 * Describes an application-scoped GraphQLInstrumentation bean to the ArC container. create builds
 * a fresh instance and injects its manager field from a reference provider. get hands out the
 * single client proxy built in the constructor. The types set lists the four types under which the
 * bean can be matched for injection.
 */
package org.kie.kogito.index.graphql;

import graphql.execution.instrumentation.Instrumentation;
import graphql.execution.instrumentation.SimpleInstrumentation;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class GraphQLInstrumentation_Bean implements InjectableBean {

    private final Set types;
    private final Supplier injectProviderSupplier1;

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public GraphQLInstrumentation create(CreationalContext creationalContext) {
        GraphQLInstrumentation bean = new GraphQLInstrumentation();
        try {
            // The provider is fetched from the supplier only when create runs, not when this bean
            // is constructed. The reference is obtained under a child of the caller's context.
            InjectableReferenceProvider injectableReferenceProvider1 = (InjectableReferenceProvider) injectProviderSupplier1
                    .get();
            CreationalContextImpl ctx1 = CreationalContextImpl.child(
                    injectableReferenceProvider1,
                    creationalContext);
            bean.manager = (GraphQLSchemaManager) injectableReferenceProvider1.get(ctx1);
        } catch (RuntimeException exx) {
            // Any runtime failure is rewrapped with a message naming the target field, so a broken
            // dependency can be traced to GraphQLInstrumentation.manager. The original exception
            // is kept as the cause.
            throw new RuntimeException(
                    "Error injecting org.kie.kogito.index.graphql.GraphQLSchemaManager org.kie.kogito.index.graphql.GraphQLInstrumentation.manager",
                    exx);
        }

        return bean;
    }

    @Override
    public GraphQLInstrumentation get(CreationalContext creationalContext) {
        // Returns the same proxy on every call and never calls create itself; the context argument
        // is ignored.
        return proxy;
    }

    private final GraphQLInstrumentation_ClientProxy proxy;

    public GraphQLInstrumentation_Bean(Supplier supplier1) {
        this.injectProviderSupplier1 = supplier1;
        Set types = new HashSet();
        types.add(GraphQLInstrumentation.class);
        types.add(SimpleInstrumentation.class);
        types.add(Object.class);
        types.add(Instrumentation.class);
        this.types = Collections.unmodifiableSet(types);
        this.proxy = new GraphQLInstrumentation_ClientProxy(this);
    }

    @Override
    public String getIdentifier() {
        return "a7e9042b40d02db6952572b45ca836c8cd36e30a";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        return GraphQLInstrumentation.class;
    }
}

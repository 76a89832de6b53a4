/*
 * Tells the ArC container how to build the application-scoped GraphQLProducer. create instantiates
 * it and fills instrumentation and then manager from two reference providers, and get returns the
 * one client proxy made in the constructor. The bean is matched only by GraphQLProducer and
 * Object. Its createGraphQL method is served through a separate producer-method bean, which
 * reaches this one through its proxy.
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

public class GraphQLProducer_Bean implements InjectableBean {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    @Override
    public GraphQLProducer create(CreationalContext creationalContext) {
        GraphQLProducer bean = new GraphQLProducer();
        try {
            // Each provider comes from its supplier at create time, and each dependency is
            // resolved under its own child of the incoming context.
            InjectableReferenceProvider injectableReferenceProvider1 = (InjectableReferenceProvider) injectProviderSupplier1
                    .get();
            CreationalContextImpl ctx1 = CreationalContextImpl.child(
                    injectableReferenceProvider1,
                    creationalContext);
            bean.instrumentation = (GraphQLInstrumentation) injectableReferenceProvider1.get(
                    ctx1);
        } catch (RuntimeException exx) {
            // If the instrumentation injection fails, the wrapped exception propagates before
            // manager is touched, so a partly built bean is never returned.
            throw new RuntimeException(
                    "Error injecting org.kie.kogito.index.graphql.GraphQLInstrumentation org.kie.kogito.index.graphql.GraphQLProducer.instrumentation",
                    exx);
        }
        try {
            InjectableReferenceProvider injectableReferenceProvider2 = (InjectableReferenceProvider) injectProviderSupplier2
                    .get();
            CreationalContextImpl ctx2 = CreationalContextImpl.child(
                    injectableReferenceProvider2,
                    creationalContext);
            bean.manager = (GraphQLSchemaManager) injectableReferenceProvider2.get(ctx2);
        } catch (RuntimeException exx) {
            throw new RuntimeException(
                    "Error injecting org.kie.kogito.index.graphql.GraphQLSchemaManager org.kie.kogito.index.graphql.GraphQLProducer.manager",
                    exx);
        }

        return bean;
    }

    @Override
    public GraphQLProducer get(CreationalContext creationalContext) {
        // Always returns the one proxy from the constructor; in this class a new GraphQLProducer
        // comes only from create.
        return proxy;
    }

    @Override
    public String getIdentifier() {
        return "521df50a32d99beded4b023437a2103dadf67d13";
    }

    private final GraphQLProducer_ClientProxy proxy;

    public GraphQLProducer_Bean(Supplier supplier1, Supplier supplier2) {
        this.injectProviderSupplier1 = supplier1;
        this.injectProviderSupplier2 = supplier2;
        // Only these two types are registered, so injection points typed as anything else will not
        // match this bean.
        Set types = new HashSet();
        types.add(GraphQLProducer.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        this.proxy = new GraphQLProducer_ClientProxy(this);
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return GraphQLProducer.class;
    }
}

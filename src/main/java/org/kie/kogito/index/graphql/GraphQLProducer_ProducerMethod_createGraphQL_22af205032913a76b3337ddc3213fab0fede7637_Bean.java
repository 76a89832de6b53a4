/*
 * Serves the GraphQL object produced by GraphQLProducer.createGraphQL as an injectable bean.
 * create looks up the declaring GraphQLProducer bean, unwraps its client proxy to the real
 * instance and calls the method. get registers each result as a dependent of the caller's context.
 * The bean is matched by GraphQL and Object.
 */
package org.kie.kogito.index.graphql;

import graphql.GraphQL;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean
        implements InjectableBean {

    private final Supplier declaringProviderSupplier;
    private final Set types;

    @Override
    public GraphQL create(CreationalContext creationalContext) {
        // The supplier's object is cast here to InjectableReferenceProvider and in
        // getDeclaringBean to InjectableBean, so it must implement both. arc_contextualInstance
        // yields the underlying producer rather than the proxy.
        return ((GraphQLProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this))).arc_contextualInstance()).createGraphQL();
    }

    @Override
    public Class getBeanClass() {
        return GraphQLProducer.class;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public GraphQL get(CreationalContext creationalContext) {
        // Each call invokes createGraphQL again through create before the result is recorded on
        // the parent context.
        Object instance = create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return (GraphQL) instance;
    }

    public GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        Set types = new HashSet();
        types.add(Object.class);
        types.add(GraphQL.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public String getIdentifier() {
        return "3135cbf851c23e78e59fdf69758df6b899bc6de6";
    }
}

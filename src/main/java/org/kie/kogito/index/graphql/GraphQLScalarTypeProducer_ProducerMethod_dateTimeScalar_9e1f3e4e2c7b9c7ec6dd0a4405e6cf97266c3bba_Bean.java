/*
 * Makes the GraphQLScalarType returned by GraphQLScalarTypeProducer.dateTimeScalar injectable.
 * create reaches the producer through its client proxy and calls the method. get records each
 * result as a dependent of the caller's context. GraphQLSchemaManager_Bean injects a
 * GraphQLScalarType into qlDateTimeScalarType, which is one of the types this bean exposes.
 */
package org.kie.kogito.index.graphql;

import graphql.schema.GraphQLDirectiveContainer;
import graphql.schema.GraphQLInputType;
import graphql.schema.GraphQLNullableType;
import graphql.schema.GraphQLOutputType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLUnmodifiedType;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Exposes the scalar returned by dateTimeScalar under every type listed in the
 * constructor, so injection points of any of those types can match it.
 */
public class GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean
        implements InjectableBean {

    private final Set types;
    private final Supplier declaringProviderSupplier;

    @Override
    public String getIdentifier() {
        return "5cda3f8066f9ff07f807015cd19ee6cb429619e1";
    }

    @Override
    public GraphQLScalarType get(CreationalContext creationalContext) {
        // Every call runs create, and thus dateTimeScalar, again. The result is recorded on the
        // parent context so that it is tied to that context's lifecycle.
        Object result = create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
        return (GraphQLScalarType) result;
    }

    @Override
    public Class getBeanClass() {
        return GraphQLScalarTypeProducer.class;
    }

    @Override
    public GraphQLScalarType create(CreationalContext creationalContext) {
        // A fresh CreationalContextImpl for this bean is used to get the declaring producer's
        // reference, which must be a ClientProxy. arc_contextualInstance unwraps it to the
        // GraphQLScalarTypeProducer on which dateTimeScalar is called. A supplier object of the
        // wrong kind fails here with ClassCastException.
        return ((GraphQLScalarTypeProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(new CreationalContextImpl(this))).arc_contextualInstance()).dateTimeScalar();
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Reuses the same supplier as create, so its object must be both an
        // InjectableReferenceProvider and an InjectableBean.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean(
            Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        Set types = new HashSet();
        types.add(GraphQLDirectiveContainer.class);
        types.add(GraphQLScalarType.class);
        types.add(GraphQLUnmodifiedType.class);
        types.add(GraphQLNullableType.class);
        types.add(Object.class);
        types.add(GraphQLOutputType.class);
        types.add(GraphQLType.class);
        types.add(GraphQLInputType.class);
        this.types = Collections.unmodifiableSet(types);
    }
}

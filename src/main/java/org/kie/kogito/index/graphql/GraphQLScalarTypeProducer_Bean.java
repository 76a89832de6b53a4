/*
 * Describes GraphQLScalarTypeProducer to the container: its bean types, application scope, class
 * and how to make an instance.
 */
package org.kie.kogito.index.graphql;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Application-scoped bean without injection points; get hands out the one client proxy.
 */
public class GraphQLScalarTypeProducer_Bean implements InjectableBean {

    /**
     * Bean types the container matches injection points against: the class itself and Object.
     */
    private final Set types;
    private final GraphQLScalarTypeProducer_ClientProxy proxy;

    public GraphQLScalarTypeProducer_Bean() {
        Set types = new HashSet();
        types.add(GraphQLScalarTypeProducer.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        // Passing this lets the proxy find the bean's scope and the active context when a method
        // is called.
        this.proxy = new GraphQLScalarTypeProducer_ClientProxy(this);
    }

    @Override
    public String getIdentifier() {
        return "0ab7567c3811178617b683d0f4decf09a8bc0d6f";
    }

    @Override
    public GraphQLScalarTypeProducer create(CreationalContext creationalContext) {
        // The producer has no injected fields, so a plain constructor call is the whole creation.
        return new GraphQLScalarTypeProducer();
    }

    @Override
    public GraphQLScalarTypeProducer get(CreationalContext creationalContext) {
        return proxy;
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
        return GraphQLScalarTypeProducer.class;
    }
}

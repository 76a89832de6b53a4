/*
 * Registers RouterProducer with the ArC container as a singleton-scoped bean. get asks the
 * container's active Singleton context for the instance. Under CDI context rules, that context
 * calls create only when it does not yet hold an instance, and create just runs the no-argument
 * constructor. The bean's types, RouterProducer and Object, are fixed once in the constructor.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RouterProducer_Bean implements InjectableBean<RouterProducer> {
    private final Set<Type> types;

    @Override
    public RouterProducer get(CreationalContext<RouterProducer> creationalContext) {
        Context context = Arc.container().getActiveContext(Singleton.class);
        // The passed creational context is not used. Each call builds a fresh one owned by this
        // bean, which the context uses if it must create the instance.
        CreationalContextImpl<RouterProducer> ctx = new CreationalContextImpl<RouterProducer>(this);
        return context.get(this, ctx);
    }

    public String getIdentifier() {
        return "9668042d4e9a29d5b4421f8667371f65e67c4c7a";
    }

    public Set<Type> getTypes() {
        return this.types;
    }

    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    public Class<?> getBeanClass() {
        return RouterProducer.class;
    }

    public RouterProducer_Bean() {
        HashSet<Type> typesMutable = new HashSet<Type>();
        typesMutable.add(RouterProducer.class);
        typesMutable.add(Object.class);
        this.types = Collections.unmodifiableSet(typesMutable);
    }

    public RouterProducer create(CreationalContext<RouterProducer> creationalContext) {
        return new RouterProducer();
    }
}

/*
 * Describes the JsonbProducer bean to the Arc container: its bean types, its singleton scope, its
 * identifier and how an instance is built. get does not call the constructor itself; it asks the
 * container's active Singleton context for the instance and hands over this bean, so that context
 * can call create when needed.
 */
package io.quarkus.jsonb;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class JsonbProducer_Bean implements InjectableBean {

    /**
     * Bean types this bean can satisfy at an injection point, built once in the constructor.
     */
    private final Set types;

    public Set getTypes() {
        return types;
    }

    public java.lang.String getIdentifier() {
        return "2ebec872623a36018a5368ccc7395f8279178145";
    }

    public JsonbProducer create(CreationalContext creationalContext) {
        
        // The creational context is ignored because JsonbProducer is built with no injected
        // dependencies.
        return new JsonbProducer();
    }

    public java.lang.Class getScope() {
        return Singleton.class;
    }

    public JsonbProducer_Bean() {
        
        Set types = new HashSet();
        types.add(io.quarkus.jsonb.JsonbProducer.class);
        types.add(java.lang.Object.class);
        // Wrapped as unmodifiable so callers of getTypes cannot change the bean's advertised
        // types.
        this.types = Collections.unmodifiableSet(types);
    }

    public JsonbProducer get(CreationalContext creationalContext) {
        // The singleton context supplies the shared instance; a fresh creational context backs its creation
        ArcContainer container = Arc.container();
        CreationalContextImpl beanCreationalContext = new CreationalContextImpl(this);
        return (JsonbProducer) container.getActiveContext(Singleton.class).get(this, beanCreationalContext);
    }

    public java.lang.Class getBeanClass() {
        return JsonbProducer.class;
    }

}

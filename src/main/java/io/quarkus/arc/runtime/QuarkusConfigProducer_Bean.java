/*
 * Declares QuarkusConfigProducer as an application-scoped bean with the types
 * QuarkusConfigProducer and Object. create builds a plain instance. get never returns that
 * instance; it returns one client proxy made in the constructor, so every injection shares the
 * same proxy object.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean for QuarkusConfigProducer
public class QuarkusConfigProducer_Bean implements InjectableBean {

    private final Set<Type> types;

    /**
     * Made once and given this bean, so every get returns the identical proxy object.
     */
    private final QuarkusConfigProducer_ClientProxy proxy;

    public QuarkusConfigProducer_Bean() {
        Set<Type> types = new HashSet<>();
        types.add(QuarkusConfigProducer.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        this.proxy = new QuarkusConfigProducer_ClientProxy(this);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public QuarkusConfigProducer create(CreationalContext creationalContext) {
        // Plain construction with no injection; the creational context is not used.
        return new QuarkusConfigProducer();
    }

    /**
     * Callers receive the shared client proxy; the application context holds the real instance.
     */
    @Override
    public QuarkusConfigProducer get(CreationalContext creationalContext) {
        return proxy;
    }

    @Override
    public String getIdentifier() {
        return "61055f072f0f641f81b1bcd13bd6ea04bba1febe";
    }

    @Override
    public Class<?> getBeanClass() {
        return QuarkusConfigProducer.class;
    }
}

/*
 * Describes SmallRyeContextPropagationProvider to the container: its types, its application scope,
 * how the real instance is made and its identifier. get always hands out the one client proxy made
 * in the constructor, while create makes the instance that the application context stores; the
 * proxy calls back through this bean to reach it.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean for SmallRyeContextPropagationProvider
public class SmallRyeContextPropagationProvider_Bean implements InjectableBean {

    private final Set<Type> types;

    private final SmallRyeContextPropagationProvider_ClientProxy proxy;

    public SmallRyeContextPropagationProvider_Bean() {
        Set<Type> types = new HashSet<>();
        types.add(SmallRyeContextPropagationProvider.class);
        types.add(Object.class);
        // The set is wrapped unmodifiable so callers of getTypes cannot change it; the bean
        // resolves as SmallRyeContextPropagationProvider or Object.
        this.types = Collections.unmodifiableSet(types);
        // Passing this before the constructor ends works because the proxy only stores the
        // reference.
        this.proxy = new SmallRyeContextPropagationProvider_ClientProxy(this);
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
    public SmallRyeContextPropagationProvider create(CreationalContext creationalContext) {
        // The creational context is not used; the instance is made with the no-argument
        // constructor.
        return new SmallRyeContextPropagationProvider();
    }

    /**
     * Callers receive the shared client proxy; the recorder's initialize call goes through it to
     * the application-scoped instance.
     */
    @Override
    public SmallRyeContextPropagationProvider get(CreationalContext creationalContext) {
        return proxy;
    }

    @Override
    public String getIdentifier() {
        return "ebd8d2e234fe30ef91ad56fbe22532708a21ec71";
    }

    @Override
    public Class<?> getBeanClass() {
        return SmallRyeContextPropagationProvider.class;
    }
}

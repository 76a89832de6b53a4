/*
 * Registers InternalChannelRegistry with the container as an application-scoped bean with no
 * injected dependencies. create simply calls the no-argument constructor. get always returns the
 * one client proxy made in the bean's constructor, so every injection point shares a proxy that
 * forwards to the single contextual registry.
 */
package io.smallrye.reactive.messaging.impl;

import io.quarkus.arc.InjectableBean;
import io.smallrye.reactive.messaging.ChannelRegistry;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean for InternalChannelRegistry
public class InternalChannelRegistry_Bean implements InjectableBean {

    /**
     * Read-only set of the three types by which this bean can be resolved.
     */
    private final Set<Type> types;

    private final InternalChannelRegistry_ClientProxy proxy;

    /**
     * The registry is the only ChannelRegistry bean, so injection points of that interface (the
     * mediator manager, the channel factories) resolve to it.
     */
    public InternalChannelRegistry_Bean() {
        Set<Type> types = new HashSet<>();
        types.add(InternalChannelRegistry.class);
        types.add(ChannelRegistry.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        this.proxy = new InternalChannelRegistry_ClientProxy(this);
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
    public InternalChannelRegistry create(CreationalContext creationalContext) {
        // The registry has no dependencies, so the creational context goes unused.
        return new InternalChannelRegistry();
    }

    @Override
    public InternalChannelRegistry get(CreationalContext creationalContext) {
        // Hands out the proxy. The registry itself is created only when a proxied method is first
        // called.
        return proxy;
    }

    @Override
    public String getIdentifier() {
        return "080bb5baab42603955814a9135712b6176d3f167";
    }

    @Override
    public Class<?> getBeanClass() {
        return InternalChannelRegistry.class;
    }
}

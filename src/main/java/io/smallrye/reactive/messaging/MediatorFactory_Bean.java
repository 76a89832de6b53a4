package io.smallrye.reactive.messaging;

import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean for MediatorFactory
public class MediatorFactory_Bean implements InjectableBean {

    private final Set<Type> types;

    private final MediatorFactory_ClientProxy proxy;

    /**
     * The factory has no injection points, so the bean needs no suppliers; it resolves by its own
     * class or by Object.
     */
    public MediatorFactory_Bean() {
        Set<Type> types = new HashSet<>();
        types.add(MediatorFactory.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        // The single proxy created here is returned by every get call, so all injection points
        // share one reference.
        this.proxy = new MediatorFactory_ClientProxy(this);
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
    public MediatorFactory create(CreationalContext creationalContext) {
        // The application context calls this only when it holds no instance yet. There are no
        // fields to inject and no post-construct step.
        return new MediatorFactory();
    }

    /**
     * Callers receive the shared client proxy; the application context creates the instance on
     * first use.
     */
    @Override
    public MediatorFactory get(CreationalContext creationalContext) {
        return proxy;
    }

    @Override
    public String getIdentifier() {
        return "771dd850e3b041adfff74dbb60e0493a0cf8ffc1";
    }

    @Override
    public Class<?> getBeanClass() {
        return MediatorFactory.class;
    }
}

/*
 * Registers VertxCoreProducer as an application-scoped bean whose instance is built by create with
 * the no-argument constructor. The type set and a single client proxy are made once, in the
 * constructor. get always returns that proxy, and the proxy then looks up the real instance in the
 * active context for the bean's scope; that context calls create when it holds none.
 */
package io.quarkus.vertx.core.runtime;

import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

// Bean for VertxCoreProducer
public class VertxCoreProducer_Bean implements InjectableBean {

    private final Set<Type> types;

    /**
     * The proxy is made with this bean as its argument, so it can ask the container for the
     * context of this bean's scope and use the bean as the lookup key.
     */
    private final VertxCoreProducer_ClientProxy proxy;

    public VertxCoreProducer_Bean() {
        Set<Type> types = new HashSet<>();
        types.add(VertxCoreProducer.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        this.proxy = new VertxCoreProducer_ClientProxy(this);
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
    public VertxCoreProducer create(CreationalContext creationalContext) {
        return new VertxCoreProducer();
    }

    /**
     * Callers receive the shared client proxy; the recorder's initialize call goes through it to
     * the application-scoped instance.
     */
    @Override
    public VertxCoreProducer get(CreationalContext creationalContext) {
        return proxy;
    }

    @Override
    public String getIdentifier() {
        return "e430aef9f15ea18cb39815fd8883d73235ae45e0";
    }

    @Override
    public Class<?> getBeanClass() {
        return VertxCoreProducer.class;
    }
}

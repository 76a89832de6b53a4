/*
 * Describes ObjectMapperProducer to the ArC container as an application-scoped bean. One client
 * proxy is built in the constructor and returned by every get call. create makes the real instance
 * that the application context stores and the proxy later looks up.
 */
package org.kie.kogito.index.json;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Application-scoped bean for ObjectMapperProducer; callers receive the shared client proxy.
 */
public class ObjectMapperProducer_Bean implements InjectableBean {

    private final Set types;
    /**
     * The single proxy given to every injection point; it holds this bean so it can find the
     * contextual instance.
     */
    private final ObjectMapperProducer_ClientProxy proxy;

    public ObjectMapperProducer_Bean() {
        Set types = new HashSet();
        types.add(ObjectMapperProducer.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        this.proxy = new ObjectMapperProducer_ClientProxy(this);
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public String getIdentifier() {
        return "1de5f0ce0cd3220b93de4ee1b6c8670efffe29b2";
    }

    @Override
    public Class getBeanClass() {
        return ObjectMapperProducer.class;
    }

    @Override
    public ObjectMapperProducer create(CreationalContext creationalContext) {
        // Reached through the application context when the proxy finds no instance there yet.
        return new ObjectMapperProducer();
    }

    @Override
    public ObjectMapperProducer get(CreationalContext creationalContext) {
        return proxy;
    }
}

/*
 * Registers ObjectNodeMessageCodec with the container as an application-scoped bean whose types
 * are ObjectNodeMessageCodec and Object. get always returns the one proxy built in the
 * constructor. create runs when that proxy first needs a real instance in the active context, and
 * it only constructs the codec, since the codec has nothing to inject.
 */
package org.kie.kogito.index.vertx;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * CDI bean for ObjectNodeMessageCodec, application scoped and without injection points. Callers
 * of get receive one shared client proxy.
 */
public class ObjectNodeMessageCodec_Bean implements InjectableBean {
    private final ObjectNodeMessageCodec_ClientProxy proxy;
    
    /**
     * Unmodifiable view, so callers of getTypes cannot change the bean types.
     */
    private final Set types;
    
    public ObjectNodeMessageCodec_Bean() {
        Set types = new HashSet<>();
        types.add(ObjectNodeMessageCodec.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        // Made last, once types is set, and reused for every call to get.
        this.proxy = new ObjectNodeMessageCodec_ClientProxy(this);
    }
    
    @Override
    public Set getTypes() {
        return types;
    }
    
    @Override
    public java.lang.Class<?> getBeanClass() {
        return ObjectNodeMessageCodec.class;
    }
    
    @Override
    public ObjectNodeMessageCodec create(CreationalContext creationalContext) {
        // There are no injection points, so no child creational context is opened.
        return new ObjectNodeMessageCodec();
    }
    
    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        // Releases whatever the context tracks; the codec itself holds no resources.
        creationalContext.release();
    }
    
    @Override
    public ObjectNodeMessageCodec get(CreationalContext creationalContext) {
        return proxy;
    }
    
    @Override
    public java.lang.Class<? extends java.lang.annotation.Annotation> getScope() {
        return ApplicationScoped.class;
    }
    
    @Override
    public java.lang.String getIdentifier() {
        return "d289e83a87706d07cbbe767d3293837336c25438";
    }
}

/*
 * Forwards every MediatorManager call made through the proxy to the single instance held by the
 * active application context, so callers can hold this object before the real manager exists. Each
 * method first checks the bean field. It is null only while the superclass constructor is running,
 * and then the call runs the proxy's own inherited code. Otherwise arc$delegate looks up the
 * contextual instance, creating it on first use, and the call is made on that instance. Beyond the
 * bean reference the proxy adds no state, so the mediator state that matters lives in the
 * delegate.
 */
package io.smallrye.reactive.messaging.extension;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.annotations.OnOverflow;

import java.util.Collection;
import java.util.Map;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.inject.spi.AnnotatedType;
import javax.enterprise.inject.spi.Bean;

/**
 * Client proxy of the application-scoped MediatorManager bean. Every call is forwarded to the
 * contextual instance of the active context, which is created on first use.
 */
public class MediatorManager_ClientProxy extends MediatorManager implements ClientProxy {

    /**
     * Set once by the constructor. It supplies both the scope used to find the context and the key
     * under which the context stores the instance.
     */
    private final MediatorManager_Bean bean;

    public MediatorManager_ClientProxy(MediatorManager_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the instance up in the context of the bean's scope; the context creates it with a new
     * creational context when none exists yet.
     */
    private MediatorManager arc$delegate() {
        // Asks the container for the context of the bean's scope. A null result means no context
        // of that scope is active, and the call then fails with ContextNotActiveException naming
        // the scope rather than with a NullPointerException.
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        // The first lookup passes no creational context, so it only returns an instance that
        // already exists, or null.
        Object instance = context.get(bean);
        if (instance == null) {
            // Only when nothing exists yet does the proxy hand over a fresh CreationalContextImpl,
            // which lets the context create the instance through the bean.
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (MediatorManager) instance;
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    // While the superclass constructor runs the bean field is still null; calls made then are
    // handled by the superclass itself.

    @Override
    public boolean isInitialized() {
        if (bean == null) {
            return super.isInitialized();
        }
        // Delegated like every other method, so the answer reflects the shared contextual
        // instance, not the proxy's own inherited fields.
        return arc$delegate().isInitialized();
    }

    @Override
    public <T> void analyze(AnnotatedType<T> annotatedType, Bean<T> cdiBean) {
        if (bean == null) {
            super.analyze(annotatedType, cdiBean);
            return;
        }
        arc$delegate().analyze(annotatedType, cdiBean);
    }

    @Override
    public <T> void analyze(Class<?> beanClass, Bean<T> cdiBean) {
        if (bean == null) {
            super.analyze(beanClass, cdiBean);
            return;
        }
        arc$delegate().analyze(beanClass, cdiBean);
    }

    @Override
    public void addAnalyzed(Collection<? extends MediatorConfiguration> mediators) {
        if (bean == null) {
            super.addAnalyzed(mediators);
            return;
        }
        arc$delegate().addAnalyzed(mediators);
    }

    /**
     * shutdown is package-private, so only code in this package can call it through the proxy.
     */
    @Override
    void shutdown() {
        if (bean == null) {
            super.shutdown();
            return;
        }
        arc$delegate().shutdown();
    }

    @Override
    public void initializeAndRun() {
        if (bean == null) {
            super.initializeAndRun();
            return;
        }
        arc$delegate().initializeAndRun();
    }

    @Override
    public void initializeEmitters(Map<String, OnOverflow> emitters) {
        if (bean == null) {
            super.initializeEmitters(emitters);
            return;
        }
        arc$delegate().initializeEmitters(emitters);
    }

    @Override
    public void initializeEmitter(String name, String overflowStrategy, long bufferSize, long defaultBufferSize) {
        if (bean == null) {
            super.initializeEmitter(name, overflowStrategy, bufferSize, defaultBufferSize);
            return;
        }
        arc$delegate().initializeEmitter(name, overflowStrategy, bufferSize, defaultBufferSize);
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        // toString is forwarded too. Printing the proxy therefore shows the delegate's text, and
        // when no instance exists yet it creates one.
        return arc$delegate().toString();
    }

}

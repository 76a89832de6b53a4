/*
 * The proxy subclasses SmallRyeContextPropagationProvider, so it can stand in for it, and each
 * forwarding override resolves the application-scoped instance through arc$delegate before calling
 * it. Every call resolves anew, so every proxy reaches the same stored instance.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.concurrent.ExecutorService;

import javax.enterprise.context.ContextNotActiveException;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;

/**
 * Client proxy of the application-scoped SmallRyeContextPropagationProvider: every call, including
 * the package-private initialize used by the recorder, goes to the contextual instance.
 */
public class SmallRyeContextPropagationProvider_ClientProxy extends SmallRyeContextPropagationProvider
        implements ClientProxy {

    private final SmallRyeContextPropagationProvider_Bean bean;

    public SmallRyeContextPropagationProvider_ClientProxy(SmallRyeContextPropagationProvider_Bean bean) {
        this.bean = bean;
    }

    private SmallRyeContextPropagationProvider arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            // The exception message is the bean's toString, not the scope name.
            throw new ContextNotActiveException(bean.toString());
        }
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl<>(bean));
        }
        return (SmallRyeContextPropagationProvider) instance;
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    /**
     * initialize is package-private, so it can be overridden only because the proxy shares the
     * package; the executor service thus reaches the contextual instance, the same one later calls
     * through this proxy use.
     */
    @Override
    void initialize(ExecutorService executorService) {
        if (bean == null) {
            super.initialize(executorService);
            // The return is needed because the method is void; without it control would reach
            // arc$delegate while bean is still null.
            return;
        }
        arc$delegate().initialize(executorService);
    }

    @Override
    public ThreadContext getAllThreadContext() {
        // The producer beans call this method on the unwrapped instance, not through this proxy.
        if (bean == null) {
            return super.getAllThreadContext();
        }
        return arc$delegate().getAllThreadContext();
    }

    @Override
    public ManagedExecutor getAllManagedExecutor() {
        if (bean == null) {
            return super.getAllManagedExecutor();
        }
        return arc$delegate().getAllManagedExecutor();
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }
}

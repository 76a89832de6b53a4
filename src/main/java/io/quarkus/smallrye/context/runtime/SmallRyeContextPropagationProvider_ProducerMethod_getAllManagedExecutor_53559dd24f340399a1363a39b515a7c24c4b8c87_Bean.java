package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.eclipse.microprofile.context.ManagedExecutor;

/**
 * Singleton bean for the ManagedExecutor returned by
 * SmallRyeContextPropagationProvider.getAllManagedExecutor(). The method is @Typed(ManagedExecutor),
 * so the bean is not exposed as ExecutorService or Executor.
 */
public class SmallRyeContextPropagationProvider_ProducerMethod_getAllManagedExecutor_53559dd24f340399a1363a39b515a7c24c4b8c87_Bean implements InjectableBean {

    /**
     * The declaring bean is taken from the supplier each time, not stored, so it is resolved only
     * when needed.
     */
    private final Supplier<InjectableBean> declaringProviderSupplier;
    private final Set<Type> types;

    public SmallRyeContextPropagationProvider_ProducerMethod_getAllManagedExecutor_53559dd24f340399a1363a39b515a7c24c4b8c87_Bean(Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        Set<Type> types = new HashSet<>();
        // The exposed types are ManagedExecutor and Object only. Injection points asking for
        // ExecutorService do not match this bean.
        types.add(ManagedExecutor.class);
        types.add(Object.class);
        // The type set is unmodifiable, so callers cannot change how the bean is matched.
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // getDeclaringBean resolves through the supplier on every call.
        return declaringProviderSupplier.get();
    }

    @Override
    public ManagedExecutor create(CreationalContext creationalContext) {
        try {
            // The declaring bean's get returns its client proxy, so the cast to ClientProxy below
            // holds.
            Object declaringReference = declaringProviderSupplier.get().get(new CreationalContextImpl(this));
            // The declaring bean is normal scoped: unwrap its client proxy and call the method on the
            // contextual instance.
            SmallRyeContextPropagationProvider declaringProvider = (SmallRyeContextPropagationProvider) ((ClientProxy) declaringReference).arc_contextualInstance();

            // This runs once per singleton instance. The context keeps the result, so later
            // changes in the provider's return value are not seen.
            return declaringProvider.getAllManagedExecutor();
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged. Checked ones are wrapped, so create need
            // not declare them.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The singleton context calls create on first use and hands out that same instance afterwards.
     */
    @Override
    public ManagedExecutor get(CreationalContext creationalContext) {
        // This has no null check, so it needs the singleton context to be active. Each call brings
        // a new creational context, but create runs only when no instance exists.
        return (ManagedExecutor) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        return "f91a38da41b66f5eaefe23be5a8b3003e0fd6309";
    }

    @Override
    public Class<?> getBeanClass() {
        // The bean class is the declaring class, not ManagedExecutor.
        return SmallRyeContextPropagationProvider.class;
    }
}

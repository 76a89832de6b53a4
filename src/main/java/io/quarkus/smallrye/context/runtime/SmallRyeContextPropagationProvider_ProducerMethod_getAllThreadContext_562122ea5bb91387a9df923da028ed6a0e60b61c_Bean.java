/*
 * Describes the singleton bean whose instance is the ThreadContext returned by getAllThreadContext
 * of SmallRyeContextPropagationProvider. create gets a reference from the declaring bean, which is
 * its client proxy, unwraps it to the contextual instance and calls the method. get goes through
 * the singleton context, so injections share the instance create made.
 */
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

import org.eclipse.microprofile.context.ThreadContext;

/**
 * Singleton bean for the ThreadContext returned by
 * SmallRyeContextPropagationProvider.getAllThreadContext().
 */
public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean implements InjectableBean {

    /**
     * The supplier is read at each use, in getDeclaringBean and create, so the declaring bean need
     * not exist when this bean is constructed.
     */
    private final Supplier<InjectableBean> declaringProviderSupplier;
    private final Set<Type> types;

    public SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean(Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        Set<Type> types = new HashSet<>();
        // Only ThreadContext and Object are bean types, so the result is not found by its
        // implementation class.
        types.add(ThreadContext.class);
        types.add(Object.class);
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
        return declaringProviderSupplier.get();
    }

    @Override
    public ThreadContext create(CreationalContext creationalContext) {
        try {
            // The cast to ClientProxy holds because the declaring bean's get returns its shared
            // client proxy rather than an instance.
            Object declaringReference = declaringProviderSupplier.get().get(new CreationalContextImpl(this));
            // The declaring bean is normal scoped: unwrap its client proxy and call the method on the
            // contextual instance.
            SmallRyeContextPropagationProvider declaringProvider = (SmallRyeContextPropagationProvider) ((ClientProxy) declaringReference).arc_contextualInstance();

            return declaringProvider.getAllThreadContext();
        } catch (RuntimeException e) {
            // Runtime exceptions pass unchanged; only checked ones are wrapped, so create needs no
            // throws clause.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The singleton context calls create on first use and hands out that same instance afterwards.
     */
    @Override
    public ThreadContext get(CreationalContext creationalContext) {
        return (ThreadContext) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        return "c68043203f6f169116904dabfcc66b80f3499570";
    }

    @Override
    public Class<?> getBeanClass() {
        return SmallRyeContextPropagationProvider.class;
    }
}

/*
 * Registers ActivateRequestContextInterceptor as an interceptor with one binding literal, one bean
 * type and priority 100. Each get builds a fresh interceptor through create and records it with
 * the caller's creational context. intercept forwards only around-invoke calls to the instance's
 * aroundInvoke and returns its result unchanged.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableInterceptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.enterprise.context.control.ActivateRequestContext_Shared_AnnotationLiteral;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

/**
 * Interceptor bean for ActivateRequestContext (priority 100); each get creates a new dependent
 * instance tied to the caller's creational context.
 */
public class ActivateRequestContextInterceptor_Bean implements InjectableInterceptor<ActivateRequestContextInterceptor> {

    /**
     * Holds only the interceptor class and is wrapped unmodifiable, so getTypes can hand it out
     * without copying.
     */
    private final Set<Type> types;
    /**
     * The single binding literal that getInterceptorBindings reports; bindings are what matches
     * this interceptor to intercepted targets.
     */
    private final Set<Annotation> bindings;

    public ActivateRequestContextInterceptor_Bean() {
        Set<Type> typeSet = new HashSet<>();
        typeSet.add(ActivateRequestContextInterceptor.class);
        this.types = Collections.unmodifiableSet(typeSet);
        Set<Annotation> bindingSet = new HashSet<>();
        bindingSet.add(new ActivateRequestContext_Shared_AnnotationLiteral());
        this.bindings = Collections.unmodifiableSet(bindingSet);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public int getPriority() {
        // A fixed priority that orders this interceptor among enabled interceptors; under the
        // interceptor spec, smaller values run earlier.
        return 100;
    }

    @Override
    public ActivateRequestContextInterceptor create(CreationalContext<ActivateRequestContextInterceptor> creationalContext) {
        // The creational context is unused because the interceptor has no injected fields to
        // resolve.
        return new ActivateRequestContextInterceptor();
    }

    @Override
    public ActivateRequestContextInterceptor get(CreationalContext<ActivateRequestContextInterceptor> creationalContext) {
        ActivateRequestContextInterceptor result = create(creationalContext);
        // The new instance is destroyed together with the context that asked for it.
        CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
        return result;
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        return bindings;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Only around-invoke is handled.
        return InterceptionType.AROUND_INVOKE.equals(type);
    }

    @Override
    public Object intercept(InterceptionType type, ActivateRequestContextInterceptor instance, InvocationContext ctx)
            throws Exception {
        // Any type other than AROUND_INVOKE falls through and returns null without touching ctx,
        // which matches intercepts reporting false for those types.
        Object ret = null;
        if (InterceptionType.AROUND_INVOKE.equals(type)) {
            // Whatever aroundInvoke throws propagates as is, since the method declares throws
            // Exception.
            ret = instance.aroundInvoke(ctx);
        }
        return ret;
    }

    @Override
    public Class<?> getBeanClass() {
        return ActivateRequestContextInterceptor.class;
    }

    @Override
    public String getIdentifier() {
        return "dbf1993ec212e2fe67e79bbe5aaa6fa38a029def";
    }
}

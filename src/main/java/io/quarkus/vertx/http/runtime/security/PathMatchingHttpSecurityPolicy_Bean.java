/*
 * Describes a singleton bean whose instance is a PathMatchingHttpSecurityPolicy built with its
 * no-argument constructor, with nothing injected. get asks the container's active singleton
 * context for the instance, and that context calls create only when none exists yet, so every
 * caller shares one object. The bean matches injection points typed as the policy class,
 * HttpSecurityPolicy or Object.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Bean descriptor for PathMatchingHttpSecurityPolicy in singleton scope. HttpAuthorizer finds it
 * among its HttpSecurityPolicy instances, and the listener of HttpSecurityRecorder.initPermissions
 * fills it with the configured quarkus.http.auth.permission.* paths.
 */
public class PathMatchingHttpSecurityPolicy_Bean implements InjectableBean<PathMatchingHttpSecurityPolicy> {
    private final Set<Type> types;

    @Override
    public PathMatchingHttpSecurityPolicy get(CreationalContext<PathMatchingHttpSecurityPolicy> creationalContext) {
        // No client proxy is involved here, so the caller receives the contextual instance itself.
        Context context = Arc.container().getActiveContext(Singleton.class);
        // Each call builds a fresh creational context tied to this bean, and the one passed in is
        // not used.
        CreationalContextImpl<PathMatchingHttpSecurityPolicy> ctx = new CreationalContextImpl<PathMatchingHttpSecurityPolicy>(this);
        return context.get(this, ctx);
    }

    public String getIdentifier() {
        return "c1dc02ff1f418f943193f6c41a3f32397d3099b2";
    }

    public Set<Type> getTypes() {
        return this.types;
    }

    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    public Class<?> getBeanClass() {
        return PathMatchingHttpSecurityPolicy.class;
    }

    public PathMatchingHttpSecurityPolicy_Bean() {
        HashSet<Type> typesMutable = new HashSet<Type>();
        typesMutable.add(PathMatchingHttpSecurityPolicy.class);
        typesMutable.add(HttpSecurityPolicy.class);
        typesMutable.add(Object.class);
        // The set is wrapped unmodifiable, so callers of getTypes cannot change what the container
        // matches against.
        this.types = Collections.unmodifiableSet(typesMutable);
    }

    public PathMatchingHttpSecurityPolicy create(CreationalContext<PathMatchingHttpSecurityPolicy> creationalContext) {
        return new PathMatchingHttpSecurityPolicy();
    }
}

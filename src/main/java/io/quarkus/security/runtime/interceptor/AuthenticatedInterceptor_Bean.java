/*
 * Registers AuthenticatedInterceptor with the container as an around-invoke interceptor, bound by
 * the Authenticated annotation literal and placed at library-before priority. get builds a new
 * interceptor on every call and records it as a dependent of the caller's creational context.
 * create injects a SecurityHandler into the handler field through the supplied provider. When a
 * bound method runs, the container calls intercept, which forwards around-invoke calls to the
 * instance and returns null for any other interception type.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.Authenticated_Shared_AnnotationLiteral;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

public class AuthenticatedInterceptor_Bean implements InjectableInterceptor < io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor > {
  private final Set types;
  /**
   * Holds the one binding literal the container matches against annotated classes and methods to
   * decide where this interceptor applies.
   */
  private final Set bindings;
  private final Supplier providerSupplier;
  @Override
  public Set getTypes() {
    return types;
  }
  @Override
  public int getPriority() {
    // All four security interceptor beans here return this same constant, so priority alone does
    // not order them against each other.
    return Interceptor.Priority.LIBRARY_BEFORE;
  }
  @Override
  public io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor create(CreationalContext creationalContext) {
    io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor instance = new io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor();
    try {
      InjectableReferenceProvider provider0 = (InjectableReferenceProvider)providerSupplier.get();
      CreationalContext ctx0 = CreationalContextImpl.child(provider0, creationalContext);
      // Only RuntimeException from the provider is caught; it is rethrown below with the target
      // field named in the message.
      instance.handler = (io.quarkus.security.runtime.interceptor.SecurityHandler)provider0.get(ctx0);
    }
    catch(RuntimeException e) {
      throw new RuntimeException("Error injecting io.quarkus.security.runtime.interceptor.SecurityHandler io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor.handler",e);
    }
    return instance;
  }
  @Override
  public Set getInterceptorBindings() {
    return bindings;
  }
  @Override
  public boolean intercepts(InterceptionType type) {
    boolean ret = false;
    // Only AROUND_INVOKE yields true; constructor, timeout and lifecycle callbacks are not
    // intercepted.
    if(InterceptionType.AROUND_INVOKE.equals(type)) ret = true;
    return ret;
  }
  @Override
  public io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor get(CreationalContext creationalContext) {
    io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor result = create(creationalContext);
    // No scope is declared and nothing is cached, so the new instance is registered with the
    // parent context to be destroyed along with it.
    CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
    return result;
  }
  public AuthenticatedInterceptor_Bean(Supplier providerSupplier) {
    this.providerSupplier = providerSupplier;
    Set typeSet = new HashSet();
    typeSet.add(io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor.class);
    types = Collections.unmodifiableSet(typeSet);
    bindings = new HashSet();
    bindings.add(new Authenticated_Shared_AnnotationLiteral());
  }
  @Override
  public Class getBeanClass() {
    return io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor.class;
  }
  @Override
  public String getIdentifier() {
    return "ed7e602de88faf73d24caad56857c960e3bdedb5";
  }
  @Override
  public Object intercept(InterceptionType type,io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor instance,InvocationContext ctx) throws Exception {
    Object ret = null;
    // Mirrors intercepts: any other type returns null without touching the instance.
    if(InterceptionType.AROUND_INVOKE.equals(type)) ret = instance.intercept(ctx);
    return ret;
  }
}

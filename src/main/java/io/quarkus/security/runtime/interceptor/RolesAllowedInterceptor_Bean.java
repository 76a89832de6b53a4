/*
 * Registers RolesAllowedInterceptor as an around-invoke interceptor bound by a RolesAllowed
 * annotation literal, at library-before priority. Types and bindings are sets built once in the
 * constructor. get creates a new interceptor each time and attaches it as a dependent to the
 * caller's creational context. create fills the handler field with a SecurityHandler from the
 * supplied provider and rewraps any runtime failure with the field named. intercept forwards only
 * around-invoke calls to the instance; others return null.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.security.RolesAllowed_Shared_AnnotationLiteral;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

public class RolesAllowedInterceptor_Bean implements InjectableInterceptor < io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor > {
  private final Set bindings;
  private final Set types;
  /**
   * Holds the provider for the handler field, fetched anew in each create call.
   */
  private final Supplier providerSupplier;
  @Override
  public String getIdentifier() {
    return "a0028189bbfee9a777e7b9f502ef7043a7f66703";
  }
  @Override
  public io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor create(CreationalContext creationalContext) {
    io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor instance = new io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor();
    try {
      InjectableReferenceProvider provider0 = (InjectableReferenceProvider)providerSupplier.get();
      CreationalContext ctx0 = CreationalContextImpl.child(provider0, creationalContext);
      // A child context is used so the injected handler belongs to the interceptor instance being
      // created.
      instance.handler = (io.quarkus.security.runtime.interceptor.SecurityHandler)provider0.get(ctx0);
    }
    catch(RuntimeException e) {
      // The provider's exception is kept as the cause; only RuntimeException is caught.
      throw new RuntimeException("Error injecting io.quarkus.security.runtime.interceptor.SecurityHandler io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor.handler",e);
    }
    return instance;
  }
  @Override
  public Set getTypes() {
    return types;
  }
  @Override
  public Object intercept(InterceptionType type,io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor instance,InvocationContext ctx) throws Exception {
    Object ret = null;
    // Other interception types return null and never reach the instance.
    if(InterceptionType.AROUND_INVOKE.equals(type)) ret = instance.intercept(ctx);
    return ret;
  }
  public RolesAllowedInterceptor_Bean(Supplier providerSupplier) {
    this.providerSupplier = providerSupplier;
    Set typeSet = new HashSet();
    typeSet.add(io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor.class);
    types = Collections.unmodifiableSet(typeSet);
    bindings = new HashSet();
    // The RolesAllowed literal is built with a one-element value array and is the only entry in
    // the binding set.
    bindings.add(new RolesAllowed_Shared_AnnotationLiteral(new String[]{""}));
  }
  @Override
  public Class getBeanClass() {
    return io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor.class;
  }
  @Override
  public Set getInterceptorBindings() {
    return bindings;
  }
  @Override
  public boolean intercepts(InterceptionType type) {
    boolean ret = false;
    // Returns true for AROUND_INVOKE alone.
    if(InterceptionType.AROUND_INVOKE.equals(type)) ret = true;
    return ret;
  }
  @Override
  public int getPriority() {
    // Matches the priority of the other security interceptor beans.
    return Interceptor.Priority.LIBRARY_BEFORE;
  }
  @Override
  public io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor get(CreationalContext creationalContext) {
    io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor result = create(creationalContext);
    // With no scope declared and no caching, the parent context has to own the new instance for
    // destruction.
    CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
    return result;
  }
}

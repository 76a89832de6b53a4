/*
 * Registers DenyAllInterceptor as an around-invoke interceptor bound by the DenyAll annotation
 * literal at library-before priority. The container reads types and bindings from sets fixed in
 * the constructor. Each get call creates a fresh DenyAllInterceptor through create and attaches it
 * to the caller's creational context as a dependent. create fills the handler field with a
 * SecurityHandler from the supplied provider. intercept passes around-invoke calls to that
 * instance and returns null for other types.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.security.DenyAll_Shared_AnnotationLiteral;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

public class DenyAllInterceptor_Bean implements InjectableInterceptor < io.quarkus.security.runtime.interceptor.DenyAllInterceptor > {
  private final Set types;
  /**
   * One DenyAll literal, added in the constructor, decides which targets this interceptor is
   * applied to.
   */
  private final Set bindings;
  private final Supplier providerSupplier;
  @Override
  public int getPriority() {
    // Same priority constant as the Authenticated, PermitAll and RolesAllowed interceptor beans.
    return Interceptor.Priority.LIBRARY_BEFORE;
  }
  @Override
  public boolean intercepts(InterceptionType type) {
    boolean ret = false;
    // Any interception type other than AROUND_INVOKE, including null, leaves ret false.
    if(InterceptionType.AROUND_INVOKE.equals(type)) ret = true;
    return ret;
  }
  @Override
  public Set getTypes() {
    return types;
  }
  @Override
  public Set getInterceptorBindings() {
    return bindings;
  }
  @Override
  public Class getBeanClass() {
    return io.quarkus.security.runtime.interceptor.DenyAllInterceptor.class;
  }
  @Override
  public io.quarkus.security.runtime.interceptor.DenyAllInterceptor create(CreationalContext creationalContext) {
    io.quarkus.security.runtime.interceptor.DenyAllInterceptor instance = new io.quarkus.security.runtime.interceptor.DenyAllInterceptor();
    try {
      InjectableReferenceProvider provider0 = (InjectableReferenceProvider)providerSupplier.get();
      CreationalContext ctx0 = CreationalContextImpl.child(provider0, creationalContext);
      // The provider is asked through a child context so the handler reference is owned by the
      // interceptor instance being built.
      instance.handler = (io.quarkus.security.runtime.interceptor.SecurityHandler)provider0.get(ctx0);
    }
    catch(RuntimeException e) {
      // The message names both the injected type and the target field, and the provider's
      // exception is kept as the cause.
      throw new RuntimeException("Error injecting io.quarkus.security.runtime.interceptor.SecurityHandler io.quarkus.security.runtime.interceptor.DenyAllInterceptor.handler",e);
    }
    return instance;
  }
  public DenyAllInterceptor_Bean(Supplier providerSupplier) {
    this.providerSupplier = providerSupplier;
    Set typeSet = new HashSet();
    typeSet.add(io.quarkus.security.runtime.interceptor.DenyAllInterceptor.class);
    types = Collections.unmodifiableSet(typeSet);
    bindings = new HashSet();
    bindings.add(new DenyAll_Shared_AnnotationLiteral());
  }
  @Override
  public Object intercept(InterceptionType type,io.quarkus.security.runtime.interceptor.DenyAllInterceptor instance,InvocationContext ctx) throws Exception {
    Object ret = null;
    // For any type but AROUND_INVOKE the instance is not called and null is returned.
    if(InterceptionType.AROUND_INVOKE.equals(type)) ret = instance.intercept(ctx);
    return ret;
  }
  @Override
  public io.quarkus.security.runtime.interceptor.DenyAllInterceptor get(CreationalContext creationalContext) {
    io.quarkus.security.runtime.interceptor.DenyAllInterceptor result = create(creationalContext);
    // Because the instance is not cached, this registration is what lets the parent context
    // destroy it later.
    CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
    return result;
  }
  @Override
  public String getIdentifier() {
    return "dc1f9d562c46e25f52b400256442636df8fc3d50";
  }
}

/*
 * Registers PermitAllInterceptor as a library-before, around-invoke interceptor bound by the
 * PermitAll annotation literal. The constructor fixes the type set and the binding set the
 * container reads. get returns a new instance from create on each call and records it as a
 * dependent of the caller's creational context. create obtains a SecurityHandler from the supplied
 * provider for the handler field. intercept hands around-invoke calls to the instance and returns
 * null for every other interception type.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.security.PermitAll_Shared_AnnotationLiteral;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

public class PermitAllInterceptor_Bean implements InjectableInterceptor < io.quarkus.security.runtime.interceptor.PermitAllInterceptor > {
  private final Set bindings;
  private final Set types;
  /**
   * Supplies the provider for the handler field; it is read on every create call, so the provider
   * can change between calls.
   */
  private final Supplier providerSupplier;
  @Override
  public String getIdentifier() {
    return "38f8d8236185b49c0930cebf3bcba9b17b8726ac";
  }
  @Override
  public Set getInterceptorBindings() {
    return bindings;
  }
  public PermitAllInterceptor_Bean(Supplier providerSupplier) {
    this.providerSupplier = providerSupplier;
    Set typeSet = new HashSet();
    typeSet.add(io.quarkus.security.runtime.interceptor.PermitAllInterceptor.class);
    types = Collections.unmodifiableSet(typeSet);
    bindings = new HashSet();
    // The single PermitAll literal is what the container compares with annotations on target beans
    // and methods.
    bindings.add(new PermitAll_Shared_AnnotationLiteral());
  }
  @Override
  public Class getBeanClass() {
    return io.quarkus.security.runtime.interceptor.PermitAllInterceptor.class;
  }
  @Override
  public io.quarkus.security.runtime.interceptor.PermitAllInterceptor get(CreationalContext creationalContext) {
    io.quarkus.security.runtime.interceptor.PermitAllInterceptor result = create(creationalContext);
    // Each call yields a distinct interceptor object, so the parent context must own it for
    // destruction.
    CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
    return result;
  }
  @Override
  public Set getTypes() {
    return types;
  }
  @Override
  public boolean intercepts(InterceptionType type) {
    boolean ret = false;
    // Only around-invoke interception is declared; other interception types report false.
    if(InterceptionType.AROUND_INVOKE.equals(type)) ret = true;
    return ret;
  }
  @Override
  public Object intercept(InterceptionType type,io.quarkus.security.runtime.interceptor.PermitAllInterceptor instance,InvocationContext ctx) throws Exception {
    Object ret = null;
    // Same gate as intercepts: a non-around-invoke type returns null and skips the instance.
    if(InterceptionType.AROUND_INVOKE.equals(type)) ret = instance.intercept(ctx);
    return ret;
  }
  @Override
  public io.quarkus.security.runtime.interceptor.PermitAllInterceptor create(CreationalContext creationalContext) {
    io.quarkus.security.runtime.interceptor.PermitAllInterceptor instance = new io.quarkus.security.runtime.interceptor.PermitAllInterceptor();
    try {
      InjectableReferenceProvider provider0 = (InjectableReferenceProvider)providerSupplier.get();
      CreationalContext ctx0 = CreationalContextImpl.child(provider0, creationalContext);
      // The handler comes through a child of the caller's context, making it a dependent of this
      // interceptor instance.
      instance.handler = (io.quarkus.security.runtime.interceptor.SecurityHandler)provider0.get(ctx0);
    }
    catch(RuntimeException e) {
      // Only runtime failures are wrapped; the cause is preserved and the message names the
      // handler field.
      throw new RuntimeException("Error injecting io.quarkus.security.runtime.interceptor.SecurityHandler io.quarkus.security.runtime.interceptor.PermitAllInterceptor.handler",e);
    }
    return instance;
  }
  @Override
  public int getPriority() {
    // Shares the library-before constant with the other three security interceptor beans.
    return Interceptor.Priority.LIBRARY_BEFORE;
  }
}

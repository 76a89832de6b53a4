/*
 * Declares SecurityHandler as a singleton bean typed as itself and Object. Callers of get receive
 * whatever the active Singleton context holds; that context calls create once to build the
 * instance. create injects a SecurityConstrainer into the constrainer field through the supplied
 * provider and rethrows runtime failures with a message naming that field.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Singleton bean for SecurityHandler; the security interceptor beans all inject this one shared
 * instance.
 */
public class SecurityHandler_Bean implements InjectableBean < io.quarkus.security.runtime.interceptor.SecurityHandler > {
  private final Set types;
  /**
   * Supplies the provider for the constrainer field; it is used only when the singleton instance
   * is built.
   */
  private final Supplier providerSupplier;
  @Override
  public String getIdentifier() {
    return "c0a4a0bcb4fe9fab090277d77752bad39d5502f6";
  }
  @Override
  public io.quarkus.security.runtime.interceptor.SecurityHandler create(CreationalContext creationalContext) {
    io.quarkus.security.runtime.interceptor.SecurityHandler instance = new io.quarkus.security.runtime.interceptor.SecurityHandler();
    try {
      InjectableReferenceProvider provider0 = (InjectableReferenceProvider)providerSupplier.get();
      CreationalContext ctx0 = CreationalContextImpl.child(provider0, creationalContext);
      // The constrainer is obtained through a child context, making it a dependent of this handler
      // instance.
      instance.constrainer = (io.quarkus.security.runtime.interceptor.SecurityConstrainer)provider0.get(ctx0);
    }
    catch(RuntimeException e) {
      throw new RuntimeException("Error injecting io.quarkus.security.runtime.interceptor.SecurityConstrainer io.quarkus.security.runtime.interceptor.SecurityHandler.constrainer",e);
    }
    return instance;
  }
  @Override
  public Set getTypes() {
    return types;
  }
  @Override
  public Class getScope() {
    return Singleton.class;
  }
  @Override
  public Class getBeanClass() {
    return io.quarkus.security.runtime.interceptor.SecurityHandler.class;
  }
  public SecurityHandler_Bean(Supplier providerSupplier) {
    this.providerSupplier = providerSupplier;
    Set typeSet = new HashSet();
    typeSet.add(io.quarkus.security.runtime.interceptor.SecurityHandler.class);
    typeSet.add(Object.class);
    types = Collections.unmodifiableSet(typeSet);
  }
  @Override
  public io.quarkus.security.runtime.interceptor.SecurityHandler get(CreationalContext creationalContext) {
    ArcContainer arcContainer0 = Arc.container();
    // The caller's context is ignored and a new one owned by this bean is used, so the shared
    // instance does not become a dependent of any single caller.
    CreationalContext ctx0 = new CreationalContextImpl (this);
    // The Singleton context either returns the stored handler or calls create with ctx0 to build
    // it.
    return (io.quarkus.security.runtime.interceptor.SecurityHandler)arcContainer0.getActiveContext(Singleton.class).get(this, ctx0);
  }
}

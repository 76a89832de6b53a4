/*
 * Declares SecurityConstrainer as a singleton bean typed as itself and Object. get does not build
 * the instance itself: it asks the active Singleton context, which calls create the first time and
 * returns the stored object afterwards. create fills the identity field with a SecurityIdentity
 * from the supplied provider, rethrowing runtime failures with the field named.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class SecurityConstrainer_Bean implements InjectableBean < io.quarkus.security.runtime.interceptor.SecurityConstrainer > {
  private final Set types;
  /**
   * Provides the SecurityIdentity reference for the identity field; it is only consulted when the
   * singleton is first created.
   */
  private final Supplier providerSupplier;
  @Override
  public String getIdentifier() {
    return "20276a2662fe9c7954a4032e0bcede55c7a12722";
  }
  @Override
  public io.quarkus.security.runtime.interceptor.SecurityConstrainer create(CreationalContext creationalContext) {
    io.quarkus.security.runtime.interceptor.SecurityConstrainer instance = new io.quarkus.security.runtime.interceptor.SecurityConstrainer();
    try {
      InjectableReferenceProvider provider0 = (InjectableReferenceProvider)providerSupplier.get();
      CreationalContext ctx0 = CreationalContextImpl.child(provider0, creationalContext);
      // The child context makes the injected identity a dependent of the constrainer instance.
      instance.identity = (SecurityIdentity)provider0.get(ctx0);
    }
    catch(RuntimeException e) {
      throw new RuntimeException("Error injecting io.quarkus.security.identity.SecurityIdentity io.quarkus.security.runtime.interceptor.SecurityConstrainer.identity",e);
    }
    return instance;
  }
  public SecurityConstrainer_Bean(Supplier providerSupplier) {
    this.providerSupplier = providerSupplier;
    Set typeSet = new HashSet();
    typeSet.add(io.quarkus.security.runtime.interceptor.SecurityConstrainer.class);
    typeSet.add(Object.class);
    types = Collections.unmodifiableSet(typeSet);
  }
  @Override
  public io.quarkus.security.runtime.interceptor.SecurityConstrainer get(CreationalContext creationalContext) {
    ArcContainer arcContainer0 = Arc.container();
    // A fresh context owned by this bean replaces the caller's, so the singleton's dependents are
    // not tied to whichever caller asks first.
    CreationalContext ctx0 = new CreationalContextImpl (this);
    // The Singleton context returns the existing instance or calls create with ctx0 to make one.
    return (io.quarkus.security.runtime.interceptor.SecurityConstrainer)arcContainer0.getActiveContext(Singleton.class).get(this, ctx0);
  }
  @Override
  public Class getBeanClass() {
    return io.quarkus.security.runtime.interceptor.SecurityConstrainer.class;
  }
  @Override
  public Class getScope() {
    return Singleton.class;
  }
  @Override
  public Set getTypes() {
    return types;
  }
}

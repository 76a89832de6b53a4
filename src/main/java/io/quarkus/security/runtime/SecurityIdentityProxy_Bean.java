/*
 * Describes SecurityIdentityProxy to the container as a request-scoped bean exposed under
 * SecurityIdentity, its own class and Object. Injection points receive one client proxy built in
 * the constructor. The instance behind that proxy comes from create, which builds a fresh
 * SecurityIdentityProxy and fills its association field from the supplied provider. Any runtime
 * failure there is rethrown with a message naming that field.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class SecurityIdentityProxy_Bean implements InjectableBean < io.quarkus.security.runtime.SecurityIdentityProxy > {
  /**
   * Yields the reference provider for the association field; it is asked again on every create
   * call, not cached.
   */
  private final Supplier providerSupplier;
  private final io.quarkus.security.runtime.SecurityIdentityProxy_ClientProxy proxy;
  private final Set types;
  @Override
  public io.quarkus.security.runtime.SecurityIdentityProxy create(CreationalContext creationalContext) {
    io.quarkus.security.runtime.SecurityIdentityProxy instance = new io.quarkus.security.runtime.SecurityIdentityProxy();
    try {
      InjectableReferenceProvider provider0 = (InjectableReferenceProvider)providerSupplier.get();
      // The child context ties the injected association to the lifecycle of the instance being
      // created.
      CreationalContext ctx0 = CreationalContextImpl.child(provider0, creationalContext);
      instance.association = (io.quarkus.security.runtime.SecurityIdentityAssociation)provider0.get(ctx0);
    }
    catch(RuntimeException e) {
      throw new RuntimeException("Error injecting io.quarkus.security.runtime.SecurityIdentityAssociation io.quarkus.security.runtime.SecurityIdentityProxy.association",e);
    }
    return instance;
  }
  @Override
  public Set getTypes() {
    return types;
  }
  @Override
  public io.quarkus.security.runtime.SecurityIdentityProxy get(CreationalContext creationalContext) {
    // Returns the shared client proxy instead of calling create; the request-scoped instance is
    // looked up behind the proxy on use.
    return proxy;
  }
  @Override
  public Class getBeanClass() {
    return io.quarkus.security.runtime.SecurityIdentityProxy.class;
  }
  @Override
  public String getIdentifier() {
    return "3fe7767cea7608ae785d5ac61e84fcc0f58d1622";
  }
  public SecurityIdentityProxy_Bean(Supplier providerSupplier) {
    this.providerSupplier = providerSupplier;
    Set typeSet = new HashSet();
    // Listing SecurityIdentity makes this bean a candidate for injection points of that interface,
    // such as the identity field set in SecurityConstrainer_Bean.
    typeSet.add(SecurityIdentity.class);
    typeSet.add(io.quarkus.security.runtime.SecurityIdentityProxy.class);
    typeSet.add(Object.class);
    types = Collections.unmodifiableSet(typeSet);
    // Built last, after types is assigned, and given this bean so the proxy can delegate back to
    // it.
    proxy = new io.quarkus.security.runtime.SecurityIdentityProxy_ClientProxy (this);
  }
  @Override
  public Class getScope() {
    return RequestScoped.class;
  }
}

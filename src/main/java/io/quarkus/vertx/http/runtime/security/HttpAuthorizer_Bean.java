/*
 * Describes HttpAuthorizer to the ArC container as a singleton-scoped bean. The constructor stores
 * suppliers for the HttpAuthenticator and IdentityProviderManager reference providers. It also
 * builds an Instance<HttpSecurityPolicy> provider for HttpAuthorizer's single constructor
 * parameter. get asks the active Singleton context for the object, and that context calls create
 * when it holds none yet. create resolves the policies Instance, constructs the authorizer, then
 * fills the httpAuthenticator and identityProviderManager fields in that order.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.security.identity.IdentityProviderManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

public class HttpAuthorizer_Bean
  implements InjectableBean<HttpAuthorizer>
{
  private final Supplier httpAuthenticatorSupplier;
  private final Supplier identityProviderManagerSupplier;
  private final Supplier policiesProviderSupplier;
  private final Set types;
  
  /**
   * The two suppliers are kept as given and read only inside create, so their providers are looked
   * up on each creation.
   */
  public HttpAuthorizer_Bean(Supplier httpAuthenticatorSupplier, Supplier identityProviderManagerSupplier)
  {
    this.httpAuthenticatorSupplier = httpAuthenticatorSupplier;
    this.identityProviderManagerSupplier = identityProviderManagerSupplier;
    HashSet<Annotation> qualifiers = new HashSet();
    qualifiers.add(Default.Literal.INSTANCE);
    // Single injection point, position 0 below: Instance<HttpSecurityPolicy>, with only the
    // Default qualifier.
    ParameterizedType type = new ParameterizedTypeImpl(Instance.class, new Type[] { HttpSecurityPolicy.class });
    HashSet<Annotation> annotations = new HashSet();
    
    Constructor constructor = Reflections.findConstructor(HttpAuthorizer.class, new Class[] { Instance.class });
    InstanceProvider instanceProvider = new InstanceProvider(type, qualifiers, this, annotations, constructor, 0);
    // FixedValueSupplier gives the locally built provider the same Supplier shape as the two
    // passed in.
    this.policiesProviderSupplier = new FixedValueSupplier(instanceProvider);
    HashSet<Type> typesMutable = new HashSet();
    typesMutable.add(HttpAuthorizer.class);
    typesMutable.add(Object.class);
    this.types = Collections.unmodifiableSet(typesMutable);
  }
  
  public Set getTypes()
  {
    return this.types;
  }
  
  public HttpAuthorizer get(CreationalContext creationalContext)
  {
    Context context = Arc.container().getActiveContext(Singleton.class);
    // The passed creational context is not used. A fresh one owned by this bean goes to the
    // Singleton context for any creation it triggers.
    CreationalContextImpl ctx = new CreationalContextImpl(this);
    return (HttpAuthorizer)context.get(this, ctx);
  }
  
  public Class getBeanClass()
  {
    return HttpAuthorizer.class;
  }
  
  public String getIdentifier()
  {
    return "2e93f0e50cf71586f5bc8dacf29ec0b460d46a13";
  }
  
  public Class getScope()
  {
    return Singleton.class;
  }
  
  public HttpAuthorizer create(CreationalContext creationalContext)
  {
    InjectableReferenceProvider policiesProvider = (InjectableReferenceProvider)this.policiesProviderSupplier.get();
    // The policies Instance is fetched under a child of the given creational context, and it must
    // exist before the constructor can run.
    Instance constructorParam0 = 
      (Instance)policiesProvider.get(CreationalContextImpl.child(policiesProvider, creationalContext));
    HttpAuthorizer httpAuthorizer = new HttpAuthorizer(constructorParam0);
    // Each field gets its own try block, so the wrapped message names the exact field that failed.
    // A failure here stops create before identityProviderManager is set and before anything is
    // returned.
    try
    {
      InjectableReferenceProvider httpAuthenticatorProvider = (InjectableReferenceProvider)this.httpAuthenticatorSupplier.get();
      Object httpAuthenticatorValue = 
        httpAuthenticatorProvider.get(CreationalContextImpl.child(httpAuthenticatorProvider, creationalContext));
      // The cast expects the provider to yield an HttpAuthenticator. A mismatch throws
      // ClassCastException, which is a RuntimeException and is wrapped below.
      httpAuthorizer.httpAuthenticator = ((HttpAuthenticator)httpAuthenticatorValue);
    }
    catch (RuntimeException e)
    {
      throw new RuntimeException("Error injecting io.quarkus.vertx.http.runtime.security.HttpAuthenticator io.quarkus.vertx.http.runtime.security.HttpAuthorizer.httpAuthenticator", e);
    }
    try
    {
      InjectableReferenceProvider identityProviderManagerProvider = (InjectableReferenceProvider)this.identityProviderManagerSupplier.get();
      Object identityProviderManagerValue = 
        identityProviderManagerProvider.get(CreationalContextImpl.child(identityProviderManagerProvider, creationalContext));
      httpAuthorizer.identityProviderManager = ((IdentityProviderManager)identityProviderManagerValue);
    }
    catch (RuntimeException e)
    {
      throw new RuntimeException("Error injecting io.quarkus.security.identity.IdentityProviderManager io.quarkus.vertx.http.runtime.security.HttpAuthorizer.identityProviderManager", e);
    }
    // The object is fully wired only at this point, and the Singleton context receives it from
    // this return.
    return httpAuthorizer;
  }
}

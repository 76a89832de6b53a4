/*
 * Describes HttpAuthenticator to the ArC container as an application-scoped bean. The constructor
 * takes a supplier for the IdentityProviderManager reference provider. It also builds two Instance
 * providers, one for each Instance parameter of HttpAuthenticator's constructor. get hands out a
 * single client proxy, while create builds the real object: it resolves both constructor
 * arguments, calls the constructor, then injects the identityProviderManager field. Each
 * dependency is obtained under a child of the creational context passed to create.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.request.UsernamePasswordAuthenticationRequest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;

public class HttpAuthenticator_Bean
  implements InjectableBean<HttpAuthenticator>
{
  private final Supplier identityProviderManagerSupplier;
  private final Supplier identityProvidersProviderSupplier;
  private final Supplier mechanismsProviderSupplier;
  private final Set types;
  /**
   * Built once in the constructor and returned by every get call, so all callers share one proxy
   * object.
   */
  private final HttpAuthenticator_ClientProxy proxy;
  
  public HttpAuthenticator_Bean(Supplier identityProviderManagerSupplier)
  {
    this.identityProviderManagerSupplier = identityProviderManagerSupplier;
    HashSet<Annotation> qualifiers = new HashSet();
    qualifiers.add(Default.Literal.INSTANCE);
    // Injection point for constructor parameter 0: Instance<HttpAuthenticationMechanism>, with
    // only the Default qualifier and no annotations.
    ParameterizedType type = new ParameterizedTypeImpl(Instance.class, new Type[] { HttpAuthenticationMechanism.class });
    HashSet<Annotation> annotations = new HashSet();
    
    // Finds the (Instance, Instance) constructor. The last InstanceProvider argument, 0 here and 1
    // below, gives the parameter's position in that constructor.
    Constructor constructor = Reflections.findConstructor(HttpAuthenticator.class, new Class[] { Instance.class, Instance.class });
    InstanceProvider instanceProvider = new InstanceProvider(type, qualifiers, this, annotations, constructor, 0);
    // Wrapping the provider in a FixedValueSupplier lets create read it through the same Supplier
    // call as the supplier passed in from outside.
    this.mechanismsProviderSupplier = new FixedValueSupplier(instanceProvider);
    // Fresh qualifier and annotation sets, so the second injection point shares no mutable set
    // with the first.
    qualifiers = new HashSet();
    qualifiers.add(Default.Literal.INSTANCE);
    Type[] instanceTypeArgs = new Type[1];
    // Builds the nested type IdentityProvider<UsernamePasswordAuthenticationRequest>, which
    // becomes the type argument of Instance for parameter 1.
    Type[] providerTypeArgs = new Type[1];providerTypeArgs[0] = UsernamePasswordAuthenticationRequest.class;instanceTypeArgs[0] = new ParameterizedTypeImpl(IdentityProvider.class, providerTypeArgs);
    type = new ParameterizedTypeImpl(Instance.class, instanceTypeArgs);
    annotations = new HashSet();
    constructor = Reflections.findConstructor(HttpAuthenticator.class, new Class[] { Instance.class, Instance.class });
    instanceProvider = new InstanceProvider(type, qualifiers, this, annotations, constructor, 1);
    this.identityProvidersProviderSupplier = new FixedValueSupplier(instanceProvider);
    HashSet<Type> typesMutable = new HashSet();
    typesMutable.add(HttpAuthenticator.class);
    typesMutable.add(Object.class);
    this.types = Collections.unmodifiableSet(typesMutable);
    this.proxy = new HttpAuthenticator_ClientProxy(this);
  }
  
  public Class getScope()
  {
    return ApplicationScoped.class;
  }
  
  public HttpAuthenticator create(CreationalContext creationalContext)
  {
    // Constructor arguments must be resolved before new HttpAuthenticator, in parameter order:
    // mechanisms first, then identity providers.
    InjectableReferenceProvider mechanismsProvider = (InjectableReferenceProvider)this.mechanismsProviderSupplier.get();
    Instance constructorParam0 = 
      (Instance)mechanismsProvider.get(CreationalContextImpl.child(mechanismsProvider, creationalContext));
    InjectableReferenceProvider identityProvidersProvider = (InjectableReferenceProvider)this.identityProvidersProviderSupplier.get();
    Instance constructorParam1 = 
      (Instance)identityProvidersProvider.get(CreationalContextImpl.child(identityProvidersProvider, creationalContext));
    // Field injection follows construction, so this bean has not yet set identityProviderManager
    // while the constructor runs.
    HttpAuthenticator httpAuthenticator = new HttpAuthenticator(constructorParam0, constructorParam1);
    // Only RuntimeException is wrapped. The new message names the field's type and full name, so a
    // failed lookup points at this injection point.
    try
    {
      InjectableReferenceProvider identityProviderManagerProvider = (InjectableReferenceProvider)this.identityProviderManagerSupplier.get();
      Object identityProviderManagerValue = 
        identityProviderManagerProvider.get(CreationalContextImpl.child(identityProviderManagerProvider, creationalContext));
      httpAuthenticator.identityProviderManager = ((IdentityProviderManager)identityProviderManagerValue);
    }
    catch (RuntimeException e)
    {
      throw new RuntimeException("Error injecting io.quarkus.security.identity.IdentityProviderManager io.quarkus.vertx.http.runtime.security.HttpAuthenticator.identityProviderManager", e);
    }
    return httpAuthenticator;
  }
  
  public Set getTypes()
  {
    return this.types;
  }
  
  /**
   * Ignores the creational context and returns the shared proxy, not an instance built by create.
   */
  public HttpAuthenticator get(CreationalContext creationalContext)
  {
    return this.proxy;
  }
  
  public Class getBeanClass()
  {
    return HttpAuthenticator.class;
  }
  
  public String getIdentifier()
  {
    return "d464dbe1801605d19672b28af98d864be3ecec15";
  }
}

/*
 * Describes IdentityProviderManagerCreator to the ArC container and builds its instances. The
 * container reads the bean's types, scope, class and identifier, and gets one client proxy from
 * get. It calls create to make the real object. create instantiates the class and then fills its
 * augmentors and identityProviders fields from two Instance providers that are prepared when this
 * bean is constructed. Injection failures are rethrown with the name of the failing field, and
 * checked exceptions become IllegalStateException.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.SecurityIdentityAugmentor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

// Bean for IdentityProviderManagerCreator
public class IdentityProviderManagerCreator_Bean implements InjectableBean {

    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1 = new FixedValueSupplier(
            new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, SecurityIdentityAugmentor.class),
                    new HashSet(Arrays.asList(Default.Literal.INSTANCE)), this,
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE)),
                    Reflections.findField(IdentityProviderManagerCreator.class, "augmentors"), -1));

    /**
     * Same shape for identityProviders, but the required type is Instance<IdentityProvider<?
     * extends Object>>, built from nested type objects so the full generic type matches.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier2 = new FixedValueSupplier(
            new InstanceProvider(
                    new ParameterizedTypeImpl(Instance.class, new ParameterizedTypeImpl(IdentityProvider.class,
                            WildcardTypeImpl.withUpperBound(Object.class))),
                    new HashSet(Arrays.asList(Default.Literal.INSTANCE)), this,
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE)),
                    Reflections.findField(IdentityProviderManagerCreator.class, "identityProviders"), -1));

    /**
     * Unmodifiable set of bean types used for resolution: the class itself and Object.
     */
    private final Set<Type> types;

    private final IdentityProviderManagerCreator_ClientProxy proxy;

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    /**
     * Returns the single proxy made in the constructor rather than an instance. Under application
     * scope, the proxy delegates to the contextual instance that the container makes through
     * create.
     */
    @Override
    public IdentityProviderManagerCreator get(CreationalContext creationalContext) {
        return proxy;
    }

    public IdentityProviderManagerCreator_Bean() {
        Set<Type> types = new HashSet<>();
        types.add(IdentityProviderManagerCreator.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        this.proxy = new IdentityProviderManagerCreator_ClientProxy(this);
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public IdentityProviderManagerCreator create(CreationalContext creationalContext) {
        try {
            // The no-argument constructor runs first, so both injected fields are still unset
            // inside it.
            IdentityProviderManagerCreator instance = new IdentityProviderManagerCreator();

            try {
                InjectableReferenceProvider injectableReferenceProvider = injectProviderSupplier1.get();
                // The child context ties any dependent objects made for this injection point to
                // the parent context, so they are released along with this instance.
                CreationalContext childCreationalContext = CreationalContextImpl.child(injectableReferenceProvider,
                        creationalContext);
                instance.augmentors = (Instance<SecurityIdentityAugmentor>) injectableReferenceProvider
                        .get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting javax.enterprise.inject.Instance<io.quarkus.security.identity.SecurityIdentityAugmentor> io.quarkus.security.runtime.IdentityProviderManagerCreator.augmentors",
                        e);
            }
            try {
                InjectableReferenceProvider injectableReferenceProvider1 = injectProviderSupplier2.get();
                CreationalContext childCreationalContext1 = CreationalContextImpl.child(injectableReferenceProvider1,
                        creationalContext);
                instance.identityProviders = (Instance<IdentityProvider<?>>) injectableReferenceProvider1
                        .get(childCreationalContext1);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting javax.enterprise.inject.Instance<io.quarkus.security.identity.IdentityProvider<?>> io.quarkus.security.runtime.IdentityProviderManagerCreator.identityProviders",
                        e);
            }
            return instance;
        } catch (RuntimeException e) {
            // RuntimeExceptions, including the rewrapped injection errors above, pass through
            // unchanged. Only checked exceptions are wrapped below.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "bf95b11b50e8ebfa6249399d0da133fd4dca1905";
    }

    @Override
    public Class<?> getBeanClass() {
        return IdentityProviderManagerCreator.class;
    }
}

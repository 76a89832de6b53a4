/*
 * Describes the application-scoped ConfiguredChannelFactory to the ArC container: its bean types,
 * its scope, how to build an instance and which object to hand to injection points. The
 * constructor finds the five-argument injecting constructor by reflection and prepares one
 * provider per parameter. Each provider is wrapped in a FixedValueSupplier, so the same provider
 * comes back on every lookup. When the context needs an instance it calls create, which pulls each
 * argument from its provider in order and invokes the constructor. get instead always returns the
 * single client proxy built at the end of the constructor, so injected references go through the
 * proxy.
 */
package io.smallrye.reactive.messaging.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.smallrye.reactive.messaging.ChannelRegistar;
import io.smallrye.reactive.messaging.ChannelRegistry;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.reactive.messaging.spi.IncomingConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.OutgoingConnectorFactory;

// Bean for ConfiguredChannelFactory
public class ConfiguredChannelFactory_Bean implements InjectableBean {

    /**
     * All five constructor parameters are built-in beans (four Instance lookups and the
     * BeanManager), so the bean makes their providers itself and takes no supplier from outside.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

    /**
     * Provider for constructor parameter 1, the Instance over outgoing connector factories. It is
     * built with index 1 so it matches that parameter.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier2;

    private final Supplier<InjectableReferenceProvider> injectProviderSupplier3;

    private final Supplier<InjectableReferenceProvider> injectProviderSupplier4;

    private final Supplier<InjectableReferenceProvider> injectProviderSupplier5;

    /**
     * Types under which the bean resolves. They are fixed at construction and handed out read-only
     * by getTypes.
     */
    private final Set<Type> types;

    /**
     * Created once, together with this bean, and returned by get for every injection point.
     */
    private final ConfiguredChannelFactory_ClientProxy proxy;

    public ConfiguredChannelFactory_Bean() {
        // Selects the constructor by its exact parameter types. Each InstanceProvider below
        // receives this constructor plus a parameter index identifying the injection point it
        // serves, so reordering the parameters means updating these indices.
        Constructor<?> constructor = Reflections.findConstructor(ConfiguredChannelFactory.class, Instance.class,
                Instance.class, Instance.class, Instance.class, BeanManager.class);
        // Parameters 0, 1 and 3 carry @Any, so every connector factory and channel registry is
        // found whatever its qualifiers; parameter 2 (the Config) has the default qualifier.
        this.injectProviderSupplier1 = new FixedValueSupplier(
                new InstanceProvider(new ParameterizedTypeImpl(Instance.class, IncomingConnectorFactory.class),
                        new HashSet(Arrays.asList(Any.Literal.INSTANCE)), this,
                        new HashSet(Arrays.asList(Any.Literal.INSTANCE)), constructor, 0));
        this.injectProviderSupplier2 = new FixedValueSupplier(
                new InstanceProvider(new ParameterizedTypeImpl(Instance.class, OutgoingConnectorFactory.class),
                        new HashSet(Arrays.asList(Any.Literal.INSTANCE)), this,
                        new HashSet(Arrays.asList(Any.Literal.INSTANCE)), constructor, 1));
        // Unlike the other three providers, this one gets an empty set in place of the @Any set as
        // its last qualifier argument.
        this.injectProviderSupplier3 = new FixedValueSupplier(
                new InstanceProvider(new ParameterizedTypeImpl(Instance.class, Config.class),
                        new HashSet(Arrays.asList(Default.Literal.INSTANCE)), this,
                        new HashSet(), constructor, 2));
        this.injectProviderSupplier4 = new FixedValueSupplier(
                new InstanceProvider(new ParameterizedTypeImpl(Instance.class, ChannelRegistry.class),
                        new HashSet(Arrays.asList(Any.Literal.INSTANCE)), this,
                        new HashSet(Arrays.asList(Any.Literal.INSTANCE)), constructor, 3));
        // The BeanManager comes from its own provider type, which needs no type, qualifiers or
        // injection-point data.
        this.injectProviderSupplier5 = new FixedValueSupplier(new BeanManagerProvider());

        // Includes the class itself, the ChannelRegistar interface and Object, so a lookup by any
        // of these three types can match this bean.
        Set<Type> types = new HashSet<>();
        types.add(ConfiguredChannelFactory.class);
        types.add(ChannelRegistar.class);
        types.add(Object.class);
        // Wrapped unmodifiable so that no caller of getTypes can change the set used for
        // resolution.
        this.types = Collections.unmodifiableSet(types);
        // The proxy only stores this bean and reads its scope when a method is called, so building
        // it here triggers no context lookup.
        this.proxy = new ConfiguredChannelFactory_ClientProxy(this);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // The proxy uses this scope to pick its context, so one instance is shared by every caller
        // of that context.
        return ApplicationScoped.class;
    }

    /**
     * Resolves the constructor arguments in parameter order, each through a child of the given
     * creational context, then calls the injecting constructor.
     */
    @Override
    public ConfiguredChannelFactory create(CreationalContext creationalContext) {
        try {
            // A supplier returns the same provider each time, but every argument gets a new child
            // of the passed creational context, so anything created for the argument is tracked
            // under this instance.
            InjectableReferenceProvider injectableReferenceProvider1 = injectProviderSupplier1.get();
            Instance<IncomingConnectorFactory> constructorParam0 = (Instance<IncomingConnectorFactory>) injectableReferenceProvider1
                    .get(CreationalContextImpl.child(injectableReferenceProvider1, creationalContext));
            InjectableReferenceProvider injectableReferenceProvider2 = injectProviderSupplier2.get();
            Instance<OutgoingConnectorFactory> constructorParam1 = (Instance<OutgoingConnectorFactory>) injectableReferenceProvider2
                    .get(CreationalContextImpl.child(injectableReferenceProvider2, creationalContext));
            InjectableReferenceProvider injectableReferenceProvider3 = injectProviderSupplier3.get();
            Instance<Config> constructorParam2 = (Instance<Config>) injectableReferenceProvider3
                    .get(CreationalContextImpl.child(injectableReferenceProvider3, creationalContext));
            InjectableReferenceProvider injectableReferenceProvider4 = injectProviderSupplier4.get();
            Instance<ChannelRegistry> constructorParam3 = (Instance<ChannelRegistry>) injectableReferenceProvider4
                    .get(CreationalContextImpl.child(injectableReferenceProvider4, creationalContext));
            InjectableReferenceProvider injectableReferenceProvider5 = injectProviderSupplier5.get();
            BeanManager constructorParam4 = (BeanManager) injectableReferenceProvider5
                    .get(CreationalContextImpl.child(injectableReferenceProvider5, creationalContext));
            // Arguments arrive in provider index order 0 to 4. A change to the constructor
            // signature needs matching changes to findConstructor, the indices and these casts.
            return new ConfiguredChannelFactory(constructorParam0, constructorParam1, constructorParam2,
                    constructorParam3, constructorParam4);
        } catch (RuntimeException e) {
            // Unchecked exceptions from a provider or the constructor pass through unchanged.
            throw e;
        } catch (Exception e) {
            // Checked exceptions are wrapped in IllegalStateException, so create throws only
            // unchecked exceptions.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ConfiguredChannelFactory get(CreationalContext creationalContext) {
        // Returns the shared proxy rather than a new instance and ignores the creational context.
        // The real instance is created on the first proxied call.
        return proxy;
    }

    @Override
    public String getIdentifier() {
        // Constant identifier the container uses to tell this bean apart, so it must stay stable.
        return "46755e4d44a5b0843cd33f11fa154d3a612768c5";
    }

    @Override
    public Class<?> getBeanClass() {
        // Reported as the bean class even though get hands out the proxy subclass.
        return ConfiguredChannelFactory.class;
    }
}

/*
 * Describes the application-scoped MediatorManager bean. get always returns one client proxy,
 * while the application context calls create to build the real instance and destroy to tear it
 * down. create constructs a MediatorManager and fills five fields from providers, wrapping each
 * failure with that field's signature. Only the channel registry and mediator factory providers
 * are kept exactly as passed in. The config value provider is wrapped with injection-point data,
 * and the Instance and BeanManager providers are built in the constructor. destroy calls shutdown
 * and then releases the creational context.
 */
package io.smallrye.reactive.messaging.extension;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.smallrye.reactive.messaging.ChannelRegistar;
import io.smallrye.reactive.messaging.ChannelRegistry;
import io.smallrye.reactive.messaging.MediatorFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.enterprise.inject.spi.BeanManager;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

// Bean for MediatorManager
public class MediatorManager_Bean implements InjectableBean {

    /**
     * The ChannelRegistry bean, injected into the "channelRegistry" field.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

    /**
     * The config producer for the "defaultBufferSize" field, wrapped so that the producer sees this
     * field as its injection point (property name, default value and type).
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier2;

    /**
     * The MediatorFactory bean, injected into the "mediatorFactory" field.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier3;

    /**
     * Instance of ChannelRegistar with @Any for the "streamRegistars" field; a built-in bean, so
     * its provider is made here.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier4;

    /**
     * The BeanManager for the "beanManager" field, also a built-in bean.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier5;

    private final Set<Type> types;

    private final MediatorManager_ClientProxy proxy;

    public MediatorManager_Bean(Supplier<InjectableReferenceProvider> injectProviderSupplier1,
            Supplier<InjectableReferenceProvider> injectProviderSupplier2,
            Supplier<InjectableReferenceProvider> injectProviderSupplier3) {
        // Suppliers 1 and 3 are stored as given and read only when create runs.
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // This one literal object goes into both sets below: once as the qualifier, and once among
        // the field's annotations next to @Inject.
        ConfigProperty_Shared_AnnotationLiteral configProperty = new ConfigProperty_Shared_AnnotationLiteral("127",
                "smallrye.messaging.emitter.default-buffer-size");
        // The incoming config supplier is not used directly. CurrentInjectionPointProvider wraps
        // it with this bean, the primitive long type, the qualifiers, the annotations and the
        // reflected defaultBufferSize field, so the config provider can read which property and
        // type it must supply. FixedValueSupplier then returns that one wrapper on every get.
        this.injectProviderSupplier2 = new FixedValueSupplier(
                new CurrentInjectionPointProvider(this, injectProviderSupplier2, Long.TYPE,
                        new HashSet(Arrays.asList(configProperty)),
                        new HashSet(Arrays.asList(InjectLiteral.INSTANCE, configProperty)),
                        Reflections.findField(MediatorManager.class, "defaultBufferSize"), -1));
        this.injectProviderSupplier3 = injectProviderSupplier3;
        // Builds an Instance of ChannelRegistar whose only qualifier is @Any, so it can reach
        // ChannelRegistar beans whatever their qualifiers. The provider also records this bean and
        // the streamRegistars field as the injection point.
        this.injectProviderSupplier4 = new FixedValueSupplier(
                new InstanceProvider(new ParameterizedTypeImpl(Instance.class, ChannelRegistar.class),
                        new HashSet(Arrays.asList(Any.Literal.INSTANCE)), this,
                        new HashSet(Arrays.asList(InjectLiteral.INSTANCE, Any.Literal.INSTANCE)),
                        Reflections.findField(MediatorManager.class, "streamRegistars"), -1));
        // BeanManager needs no injection-point data, so a plain BeanManagerProvider is fixed here.
        this.injectProviderSupplier5 = new FixedValueSupplier(new BeanManagerProvider());

        Set<Type> types = new HashSet<>();
        types.add(MediatorManager.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        // The proxy is built last, once, and every get returns it.
        this.proxy = new MediatorManager_ClientProxy(this);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // Application scope gives one instance per application context, reached through the proxy
        // rather than handed out directly.
        return ApplicationScoped.class;
    }

    /**
     * Injects the fields in their declaration order; each failure names the field it concerns.
     */
    @Override
    public MediatorManager create(CreationalContext creationalContext) {
        try {
            MediatorManager instance = new MediatorManager();

            // The fields are filled in the order defaultBufferSize, streamRegistars,
            // mediatorFactory, channelRegistry, beanManager, which is not the supplier numbering.
            // If one fails, the later ones are never tried and no instance is returned.
            try {
                InjectableReferenceProvider injectableReferenceProvider = injectProviderSupplier2.get();
                // Each child creational context ties the dependents created for one field to this
                // instance's creational context, so they are released with it in destroy.
                CreationalContext childCreationalContext = CreationalContextImpl.child(injectableReferenceProvider,
                        creationalContext);
                // The provider's result is cast to Long and unboxed into the long field. A null
                // result would throw NullPointerException here, which the catch below wraps like
                // any other failure.
                instance.defaultBufferSize = (Long) injectableReferenceProvider.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting long io.smallrye.reactive.messaging.extension.MediatorManager.defaultBufferSize",
                        e);
            }
            try {
                InjectableReferenceProvider injectableReferenceProvider = injectProviderSupplier4.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(injectableReferenceProvider,
                        creationalContext);
                // The cast is unchecked: at run time only the Instance type is checked, not its
                // ChannelRegistar argument.
                instance.streamRegistars = (Instance<ChannelRegistar>) injectableReferenceProvider
                        .get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting javax.enterprise.inject.Instance<io.smallrye.reactive.messaging.ChannelRegistar> io.smallrye.reactive.messaging.extension.MediatorManager.streamRegistars",
                        e);
            }
            try {
                InjectableReferenceProvider injectableReferenceProvider = injectProviderSupplier3.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(injectableReferenceProvider,
                        creationalContext);
                instance.mediatorFactory = (MediatorFactory) injectableReferenceProvider.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.smallrye.reactive.messaging.MediatorFactory io.smallrye.reactive.messaging.extension.MediatorManager.mediatorFactory",
                        e);
            }
            try {
                InjectableReferenceProvider injectableReferenceProvider = injectProviderSupplier1.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(injectableReferenceProvider,
                        creationalContext);
                instance.channelRegistry = (ChannelRegistry) injectableReferenceProvider.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.smallrye.reactive.messaging.ChannelRegistry io.smallrye.reactive.messaging.extension.MediatorManager.channelRegistry",
                        e);
            }
            try {
                InjectableReferenceProvider injectableReferenceProvider = injectProviderSupplier5.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(injectableReferenceProvider,
                        creationalContext);
                instance.beanManager = (BeanManager) injectableReferenceProvider.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting javax.enterprise.inject.spi.BeanManager io.smallrye.reactive.messaging.extension.MediatorManager.beanManager",
                        e);
            }
            return instance;
        } catch (RuntimeException e) {
            // Runtime exceptions, including the per-field wrappers, pass out unchanged; checked
            // ones are wrapped in IllegalStateException.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        // The untyped interface method casts the instance and delegates to the typed overload
        // below.
        destroy((MediatorManager) instance, creationalContext);
    }

    /**
     * Runs the @PreDestroy callback (cancels the subscriptions of the running mediators) before the
     * dependents are released.
     */
    public void destroy(MediatorManager instance, CreationalContext creationalContext) {
        instance.shutdown();
        // Frees the dependent objects recorded in this creational context, including those from
        // the child contexts in create. It is reached only if shutdown returns normally.
        creationalContext.release();
    }

    @Override
    public MediatorManager get(CreationalContext creationalContext) {
        // The argument is ignored, and the same proxy is returned every time.
        return proxy;
    }

    @Override
    public String getIdentifier() {
        return "3abace86d335bb8eea8c05697f522a66419111dc";
    }

    @Override
    public Class<?> getBeanClass() {
        return MediatorManager.class;
    }
}

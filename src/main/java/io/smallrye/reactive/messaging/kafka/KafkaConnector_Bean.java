/*
 * Describes the application-scoped Kafka connector bean to the ArC container and builds its
 * instances. The constructor builds each of these once: a provider for the Vert.x Instance, a
 * provider for the bootstrap servers string, the type and qualifier sets that lookups match
 * against, and a single client proxy. get() hands out that proxy. When the proxy is first called,
 * the application context calls create(), which constructs the connector, writes instanceOfVertx,
 * then servers, and then calls init. All fields are final and are only read after the constructor.
 */
package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.vertx.reactivex.core.Vertx;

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
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.reactive.messaging.spi.ConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.Connector_Shared_AnnotationLiteral;
import org.eclipse.microprofile.reactive.messaging.spi.IncomingConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.OutgoingConnectorFactory;

// Bean for KafkaConnector
public class KafkaConnector_Bean implements InjectableBean {

    /**
     * Instance of the RxJava Vert.x for the private "instanceOfVertx" field; a built-in bean, so
     * its provider is made here.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

    /**
     * The config producer for the private "servers" field, wrapped so that the producer sees the
     * field's property name (kafka.bootstrap.servers) and default value.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier2;

    /**
     * Injection points and lookups match this bean against these types; the set is unmodifiable,
     * so getTypes returns it directly.
     */
    private final Set<Type> types;

    private final Set<Annotation> qualifiers;

    /**
     * The one proxy shared by every injection of this bean; it resolves the real instance on each
     * call.
     */
    private final KafkaConnector_ClientProxy proxy;

    /**
     * The parameter has the same name as the field. The parameter is the bare config producer
     * provider, while the field holds it wrapped with this field's injection point.
     */
    public KafkaConnector_Bean(Supplier<InjectableReferenceProvider> injectProviderSupplier2) {
        // FixedValueSupplier returns the same provider on each get, so this Instance provider is
        // built once here and reused by every create.
        this.injectProviderSupplier1 = new FixedValueSupplier(
                new InstanceProvider(new ParameterizedTypeImpl(Instance.class, Vertx.class),
                        new HashSet(Arrays.asList(Default.Literal.INSTANCE)), this,
                        new HashSet(Arrays.asList(InjectLiteral.INSTANCE)),
                        Reflections.findField(KafkaConnector.class, "instanceOfVertx"), -1));
        // The literal takes the default first and the name second; swapping the arguments would
        // make the producer look up "localhost:9092" as the property name.
        ConfigProperty_Shared_AnnotationLiteral configProperty = new ConfigProperty_Shared_AnnotationLiteral(
                "localhost:9092", "kafka.bootstrap.servers");
        this.injectProviderSupplier2 = new FixedValueSupplier(
                new CurrentInjectionPointProvider(this, injectProviderSupplier2, String.class,
                        new HashSet(Arrays.asList(configProperty)),
                        new HashSet(Arrays.asList(InjectLiteral.INSTANCE, configProperty)),
                        Reflections.findField(KafkaConnector.class, "servers"), -1));

        // A connector is found by the connector factory interfaces it implements, with @Any, and
        // then selected by its @Connector name.
        Set<Type> types = new HashSet<>();
        types.add(KafkaConnector.class);
        types.add(IncomingConnectorFactory.class);
        types.add(OutgoingConnectorFactory.class);
        types.add(ConnectorFactory.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);

        Set<Annotation> qualifiers = new HashSet<>();
        qualifiers.add(new Connector_Shared_AnnotationLiteral("smallrye-kafka"));
        qualifiers.add(Any.Literal.INSTANCE);
        this.qualifiers = Collections.unmodifiableSet(qualifiers);

        // Built last; the proxy only stores this reference, and calls getScope on it only when it
        // is used after construction.
        this.proxy = new KafkaConnector_ClientProxy(this);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    /**
     * The Connector("smallrye-kafka") qualifier and Any; the bean has no Default qualifier.
     */
    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    /**
     * Both injected fields are private, so they are written reflectively; init (@PostConstruct)
     * runs once both are set and picks the injected Vert.x or creates its own.
     */
    @Override
    public KafkaConnector create(CreationalContext creationalContext) {
        // RuntimeExceptions, including the per-field wrappers below, pass through unchanged; any
        // other exception is wrapped in an IllegalStateException.
        try {
            KafkaConnector instance = new KafkaConnector();

            try {
                InjectableReferenceProvider injectableReferenceProvider = injectProviderSupplier1.get();
                // The child context ties any dependent objects made for the injected value to this
                // instance, so they are released with it.
                CreationalContext childCreationalContext = CreationalContextImpl.child(injectableReferenceProvider,
                        creationalContext);
                Reflections.writeField(KafkaConnector.class, "instanceOfVertx", instance,
                        injectableReferenceProvider.get(childCreationalContext));
            } catch (RuntimeException e) {
                // The message names the exact injection point, so a failed Vert.x lookup can be
                // told apart from a failed config read.
                throw new RuntimeException(
                        "Error injecting javax.enterprise.inject.Instance<io.vertx.reactivex.core.Vertx> io.smallrye.reactive.messaging.kafka.KafkaConnector.instanceOfVertx",
                        e);
            }
            try {
                InjectableReferenceProvider injectableReferenceProvider = injectProviderSupplier2.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(injectableReferenceProvider,
                        creationalContext);
                // The producer's result is cast to String; a value of another type fails here and
                // is reported by the catch below.
                Reflections.writeField(KafkaConnector.class, "servers", instance,
                        (String) injectableReferenceProvider.get(childCreationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.lang.String io.smallrye.reactive.messaging.kafka.KafkaConnector.servers",
                        e);
            }
            // Runs after both writes; if called earlier, init would see both fields null.
            instance.init();
            return instance;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public KafkaConnector get(CreationalContext creationalContext) {
        // Hands out the proxy rather than an instance and ignores the creational context; the
        // instance is made later by the application context through create.
        return proxy;
    }

    @Override
    public String getIdentifier() {
        return "53f374eae6e2c033d021966616f471dcfde19f88";
    }

    @Override
    public Class<?> getBeanClass() {
        return KafkaConnector.class;
    }
}

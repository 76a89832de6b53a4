/*
 * Describes ProtobufMonitorService to the ArC container and builds its instances. The constructor
 * wraps the two config-property suppliers in CurrentInjectionPointProvider objects. Each carries
 * its injection point's type, qualifier, annotations and field, so the config producers behind
 * supplier1 and supplier2 can tell which property to read. supplier3, for ProtobufService, is used
 * as given. get always returns the one client proxy.
 */
package org.kie.kogito.index.infinispan.protostream;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Application-scoped bean for ProtobufMonitorService. Fields are injected in order: monitor and
 * protoFiles (config properties, through the config producers), protobufService.
 */
public class ProtobufMonitorService_Bean implements InjectableBean {

    /**
     * All three suppliers are asked for their providers in create, once for each new instance.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Set types;
    private final ProtobufMonitorService_ClientProxy proxy;

    public ProtobufMonitorService_Bean(Supplier supplier1, Supplier supplier2, Supplier supplier3) {
        // The literal carries the default value first and the property name second, matching the
        // @ConfigProperty on the monitor field. It serves both as the qualifier and as one of the
        // annotations.
        ConfigProperty_Shared_AnnotationLiteral watchProperty = new ConfigProperty_Shared_AnnotationLiteral(
                "false", "kogito.protobuf.watch");
        // The Boolean type and the reflected monitor field tell the config producer which member
        // it is injecting into.
        this.injectProviderSupplier1 = new FixedValueSupplier(
                new CurrentInjectionPointProvider(this, supplier1, Boolean.class,
                        new HashSet(Arrays.asList(watchProperty)),
                        new HashSet(Arrays.asList(InjectLiteral.INSTANCE, watchProperty)),
                        Reflections.findField(ProtobufMonitorService.class, "monitor"), -1));
        // ConfigProperty.UNCONFIGURED_VALUE means no default, which is why an unset
        // kogito.protobuf.folder yields an empty Optional rather than an error.
        ConfigProperty_Shared_AnnotationLiteral folderProperty = new ConfigProperty_Shared_AnnotationLiteral(
                ConfigProperty.UNCONFIGURED_VALUE, "kogito.protobuf.folder");
        // The declared type is the parameterized Optional<String>, so the producer can tell an
        // Optional injection from a plain String one.
        this.injectProviderSupplier2 = new FixedValueSupplier(
                new CurrentInjectionPointProvider(this, supplier2, new ParameterizedTypeImpl(Optional.class, String.class),
                        new HashSet(Arrays.asList(folderProperty)),
                        new HashSet(Arrays.asList(InjectLiteral.INSTANCE, folderProperty)),
                        Reflections.findField(ProtobufMonitorService.class, "protoFiles"), -1));
        // ProtobufService needs no injection-point metadata, so its supplier is kept unwrapped.
        this.injectProviderSupplier3 = supplier3;
        Set types = new HashSet();
        types.add(ProtobufMonitorService.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        this.proxy = new ProtobufMonitorService_ClientProxy(this);
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public String getIdentifier() {
        return "f63c4e9c9fbddf19143aab1e39837b0589e20cb8";
    }

    @Override
    public Class getBeanClass() {
        return ProtobufMonitorService.class;
    }

    @Override
    public ProtobufMonitorService get(CreationalContext creationalContext) {
        return proxy;
    }

    @Override
    public ProtobufMonitorService create(CreationalContext creationalContext) {
        // Fields are set directly after construction, so they are still null inside the
        // no-argument constructor.
        ProtobufMonitorService bean = new ProtobufMonitorService();
        try {
            InjectableReferenceProvider injectableReferenceProvider1 = (InjectableReferenceProvider) injectProviderSupplier1
                    .get();
            CreationalContextImpl ctx1 = CreationalContextImpl.child(injectableReferenceProvider1, creationalContext);
            // A config lookup or conversion failure surfaces here as a RuntimeException naming the
            // monitor field.
            bean.monitor = (Boolean) injectableReferenceProvider1.get(ctx1);
        } catch (RuntimeException exx) {
            throw new RuntimeException(
                    "Error injecting java.lang.Boolean org.kie.kogito.index.infinispan.protostream.ProtobufMonitorService.monitor",
                    exx);
        }
        try {
            InjectableReferenceProvider injectableReferenceProvider2 = (InjectableReferenceProvider) injectProviderSupplier2
                    .get();
            CreationalContextImpl ctx2 = CreationalContextImpl.child(injectableReferenceProvider2, creationalContext);
            // This is a raw cast, so the Optional's element type is not checked at runtime.
            bean.protoFiles = (Optional) injectableReferenceProvider2.get(ctx2);
        } catch (RuntimeException exx) {
            throw new RuntimeException(
                    "Error injecting java.util.Optional<java.lang.String> org.kie.kogito.index.infinispan.protostream.ProtobufMonitorService.protoFiles",
                    exx);
        }
        try {
            InjectableReferenceProvider injectableReferenceProvider3 = (InjectableReferenceProvider) injectProviderSupplier3
                    .get();
            CreationalContextImpl ctx3 = CreationalContextImpl.child(injectableReferenceProvider3, creationalContext);
            // As for the two config values, a child context ties the ProtobufService reference's
            // dependents to the monitor's creational context.
            bean.protobufService = (ProtobufService) injectableReferenceProvider3.get(ctx3);
        } catch (RuntimeException exx) {
            throw new RuntimeException(
                    "Error injecting org.kie.kogito.index.infinispan.protostream.ProtobufService org.kie.kogito.index.infinispan.protostream.ProtobufMonitorService.protobufService",
                    exx);
        }
        // Reached only when all three fields are set. A failure in any step aborts creation with
        // the wrapped exception, and the later fields are not set.
        return bean;
    }
}

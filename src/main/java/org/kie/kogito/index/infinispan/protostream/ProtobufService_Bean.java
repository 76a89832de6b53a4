/*
 * Describes ProtobufService to the ArC container: its bean types, scope and identifier, and how to
 * build an instance. get always returns the single client proxy made in the constructor, so
 * injected fields hold the proxy and not the service itself. When the proxy first needs the real
 * object, the application context calls create. create builds the service with its no-argument
 * constructor and fills its three fields, one after another, from reference providers. Each lookup
 * is wrapped so that a failure names the field being injected.
 */
package org.kie.kogito.index.infinispan.protostream;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

import org.infinispan.protostream.FileDescriptorSource;
import org.kie.kogito.index.infinispan.cache.InfinispanCacheManager;

/**
 * Application-scoped bean for ProtobufService. Fields are injected in order: kogitoTypesDescriptor,
 * cacheManager, fileDescriptorEvent (a built-in Event bean, so its provider is made here).
 */
public class ProtobufService_Bean implements InjectableBean {

    /**
     * Supplied by the container. injectProviderSupplier1 gives the provider of the
     * FileDescriptorSource for kogitoTypesDescriptor, and injectProviderSupplier2 gives the
     * provider of the InfinispanCacheManager. Both are resolved again on every create.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    /**
     * The Event provider depends on no outside bean, so it is fixed here with the type
     * Event<FileDescriptorRegisteredEvent> and the Default qualifier. Events fired through the
     * service's field therefore go to observers of FileDescriptorRegisteredEvent that carry the
     * default qualifier.
     */
    private final Supplier injectProviderSupplier3 = new FixedValueSupplier(
            new EventProvider(new ParameterizedTypeImpl(Event.class, FileDescriptorRegisteredEvent.class),
                    new HashSet(Arrays.asList(Default.Literal.INSTANCE))));
    /**
     * The types this bean can be injected as. The constructor sets them to ProtobufService and
     * Object, and the set is unmodifiable so callers of getTypes cannot change it.
     */
    private final Set types;
    private final ProtobufService_ClientProxy proxy;

    public ProtobufService_Bean(Supplier supplier1, Supplier supplier2) {
        this.injectProviderSupplier1 = supplier1;
        this.injectProviderSupplier2 = supplier2;
        Set types = new HashSet();
        types.add(ProtobufService.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        // The proxy gets a reference to this bean so it can look up the scope and ask the context
        // for the instance. Every get call shares this one proxy.
        this.proxy = new ProtobufService_ClientProxy(this);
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
        return "a4c405a16d26df98e50861ca3d6c4eca86d8909f";
    }

    @Override
    public Class getBeanClass() {
        return ProtobufService.class;
    }

    @Override
    public ProtobufService get(CreationalContext creationalContext) {
        // The creational context is ignored because the proxy resolves the real instance itself on
        // each method call.
        return proxy;
    }

    @Override
    public ProtobufService create(CreationalContext creationalContext) {
        ProtobufService bean = new ProtobufService();
        try {
            InjectableReferenceProvider injectableReferenceProvider1 = (InjectableReferenceProvider) injectProviderSupplier1
                    .get();
            // Each injected reference gets a child creational context, so any dependent object it
            // creates is tied to this service instance and destroyed with it.
            CreationalContextImpl ctx1 = CreationalContextImpl.child(injectableReferenceProvider1, creationalContext);
            bean.kogitoTypesDescriptor = (FileDescriptorSource) injectableReferenceProvider1.get(ctx1);
        } catch (RuntimeException exx) {
            // The original exception is kept as the cause, and the message names the exact field.
            // A start-up failure then shows which of the three injections broke.
            throw new RuntimeException(
                    "Error injecting org.infinispan.protostream.FileDescriptorSource org.kie.kogito.index.infinispan.protostream.ProtobufService.kogitoTypesDescriptor",
                    exx);
        }
        try {
            InjectableReferenceProvider injectableReferenceProvider2 = (InjectableReferenceProvider) injectProviderSupplier2
                    .get();
            CreationalContextImpl ctx2 = CreationalContextImpl.child(injectableReferenceProvider2, creationalContext);
            bean.cacheManager = (InfinispanCacheManager) injectableReferenceProvider2.get(ctx2);
        } catch (RuntimeException exx) {
            throw new RuntimeException(
                    "Error injecting org.kie.kogito.index.infinispan.cache.InfinispanCacheManager org.kie.kogito.index.infinispan.protostream.ProtobufService.cacheManager",
                    exx);
        }
        try {
            InjectableReferenceProvider injectableReferenceProvider3 = (InjectableReferenceProvider) injectProviderSupplier3
                    .get();
            CreationalContextImpl ctx3 = CreationalContextImpl.child(injectableReferenceProvider3, creationalContext);
            // The Event reference goes into the service's fileDescriptorEvent field.
            // registerProtoFile fires FileDescriptorRegisteredEvent through it after a valid
            // registration.
            bean.fileDescriptorEvent = (Event) injectableReferenceProvider3.get(ctx3);
        } catch (RuntimeException exx) {
            throw new RuntimeException(
                    "Error injecting javax.enterprise.event.Event<org.kie.kogito.index.infinispan.protostream.FileDescriptorRegisteredEvent> org.kie.kogito.index.infinispan.protostream.ProtobufService.fileDescriptorEvent",
                    exx);
        }
        return bean;
    }
}

/*
 * Describes ProtostreamProducer to the container and creates it. get returns the single client
 * proxy made in the constructor. create is called by the application context when that proxy first
 * needs the real object. It builds the producer and injects its ObjectMapper through the provider
 * from injectProviderSupplier1. The producer-method beans unwrap this proxy to the instance made
 * by create, so the mapper is set before any marshaller is made.
 */
package org.kie.kogito.index.infinispan.protostream;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Application-scoped bean declaring the protostream producer methods; create injects the
 * ObjectMapper.
 */
public class ProtostreamProducer_Bean implements InjectableBean {

    /**
     * Gives the provider of the ObjectMapper. It is resolved again on each create.
     */
    private final Supplier injectProviderSupplier1;
    private final Set types;
    private final ProtostreamProducer_ClientProxy proxy;

    public ProtostreamProducer_Bean(Supplier supplier1) {
        this.injectProviderSupplier1 = supplier1;
        Set types = new HashSet();
        types.add(ProtostreamProducer.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        // Made once and shared by every get call. It needs this bean to find the scope and the
        // instance.
        this.proxy = new ProtostreamProducer_ClientProxy(this);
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
        return "7a9f281a2896aaab84ee1cb4047679bfd0bc6432";
    }

    @Override
    public Class getBeanClass() {
        return ProtostreamProducer.class;
    }

    @Override
    public ProtostreamProducer get(CreationalContext creationalContext) {
        return proxy;
    }

    @Override
    public ProtostreamProducer create(CreationalContext creationalContext) {
        ProtostreamProducer bean = new ProtostreamProducer();
        try {
            InjectableReferenceProvider injectableReferenceProvider1 = (InjectableReferenceProvider) injectProviderSupplier1
                    .get();
            // A child creational context ties a dependent ObjectMapper, if one is created, to this
            // producer instance.
            CreationalContextImpl ctx1 = CreationalContextImpl.child(injectableReferenceProvider1, creationalContext);
            bean.mapper = (ObjectMapper) injectableReferenceProvider1.get(ctx1);
        } catch (RuntimeException exx) {
            // Keeps the cause and names the mapper field, so the failing injection is clear at
            // start-up.
            throw new RuntimeException(
                    "Error injecting com.fasterxml.jackson.databind.ObjectMapper org.kie.kogito.index.infinispan.protostream.ProtostreamProducer.mapper",
                    exx);
        }
        return bean;
    }
}

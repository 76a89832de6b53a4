/*
 * Makes the ObjectMapper from ObjectMapperProducer.objectMapper() available for injection. create
 * resolves the producer bean through the supplier, unwraps its client proxy and calls objectMapper
 * on the application-scoped instance, which builds a new mapper each time. get adds that mapper to
 * the caller's creational context. The fixed type set covers ObjectMapper and its supertypes.
 */
package org.kie.kogito.index.json;

import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.TreeCodec;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Dependent producer-method bean: each get call produces a new ObjectMapper from
 * ObjectMapperProducer.objectMapper().
 */
public class ObjectMapperProducer_ProducerMethod_objectMapper_cadf69d867b9c4006393a8529f6dd6b9807e242c_Bean
        implements InjectableBean {

    /**
     * Resolved on each call; the result serves as the InjectableReferenceProvider in create and as
     * the InjectableBean in getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;

    public ObjectMapperProducer_ProducerMethod_objectMapper_cadf69d867b9c4006393a8529f6dd6b9807e242c_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        Set types = new HashSet();
        // Listing ObjectCodec, TreeCodec, Versioned and Serializable lets an injection point typed
        // with one of those supertypes resolve to this bean; removing one leaves such injection
        // points without this mapper.
        types.add(ObjectMapper.class);
        types.add(ObjectCodec.class);
        types.add(TreeCodec.class);
        types.add(Versioned.class);
        types.add(Serializable.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public ObjectMapper create(CreationalContext creationalContext) {
        // Unwraps the declaring bean's client proxy to call objectMapper on the real instance.
        return ((ObjectMapperProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this))).arc_contextualInstance()).objectMapper();
    }

    @Override
    public ObjectMapper get(CreationalContext creationalContext) {
        Object instance = create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return (ObjectMapper) instance;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return ObjectMapperProducer.class;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public String getIdentifier() {
        return "5152e59ebfb55d827eaba84c10f641faedbd2d3e";
    }
}

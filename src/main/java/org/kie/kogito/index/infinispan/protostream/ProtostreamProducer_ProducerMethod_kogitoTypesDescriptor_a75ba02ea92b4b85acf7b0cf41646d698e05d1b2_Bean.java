/*
 * Makes the model schema source available to injection points of type FileDescriptorSource, such
 * as ProtobufService.kogitoTypesDescriptor. create reaches the real ProtostreamProducer through
 * its declaring bean's proxy and calls its producer method. get adds each result to the caller's
 * creational context.
 */
package org.kie.kogito.index.infinispan.protostream;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.infinispan.protostream.FileDescriptorSource;

/**
 * Dependent producer-method bean: each get call produces the model's .proto source from
 * ProtostreamProducer.kogitoTypesDescriptor(); the Infinispan client finds it by its
 * FileDescriptorSource type.
 */
public class ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean
        implements InjectableBean {

    /**
     * Supplies the ProtostreamProducer bean. It is used both as a reference provider in create and
     * as the declaring bean in getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;

    public ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // Only FileDescriptorSource and Object are listed, so injection points of either type can
        // resolve to this bean.
        Set types = new HashSet();
        types.add(FileDescriptorSource.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public FileDescriptorSource create(CreationalContext creationalContext) {
        // Unwraps the declaring bean's client proxy to call kogitoTypesDescriptor on the real instance.
        return ((ProtostreamProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this))).arc_contextualInstance()).kogitoTypesDescriptor();
    }

    @Override
    public FileDescriptorSource get(CreationalContext creationalContext) {
        // Each get builds a new source, which reads the resource again, rather than reusing an
        // earlier one.
        Object instance = create(creationalContext);
        // Registers the new source with the caller's creational context, so it is released
        // together with the object it was injected into.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return (FileDescriptorSource) instance;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Returns the supplier's object as the bean itself, whereas create asks that same object
        // for a reference.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return ProtostreamProducer.class;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public String getIdentifier() {
        return "476dc5203f7ec1d40d51a5de2326e4f1c313ff78";
    }
}

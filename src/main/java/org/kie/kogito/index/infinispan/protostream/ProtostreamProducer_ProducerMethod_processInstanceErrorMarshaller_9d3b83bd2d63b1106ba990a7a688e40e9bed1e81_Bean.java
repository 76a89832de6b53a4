/*
 * Makes the process-instance-error marshaller available for injection. create unwraps the
 * ProtostreamProducer bean's client proxy and calls processInstanceErrorMarshaller on the real
 * instance. get adds each result to the caller's creational context as a dependent. The registered
 * types are the raw MessageMarshaller and BaseMarshaller plus Object, the same set the other
 * marshaller beans list. That lets one lookup collect them all, and the process-instance
 * marshaller needs this one to decode its nested error.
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

import org.infinispan.protostream.BaseMarshaller;
import org.infinispan.protostream.MessageMarshaller;

/**
 * Dependent producer-method bean: each get call produces a new marshaller from
 * ProtostreamProducer.processInstanceErrorMarshaller(). Its raw MessageMarshaller and BaseMarshaller types let the
 * Infinispan client find it with a BaseMarshaller lookup.
 */
public class ProtostreamProducer_ProducerMethod_processInstanceErrorMarshaller_9d3b83bd2d63b1106ba990a7a688e40e9bed1e81_Bean
        implements InjectableBean {

    /**
     * Supplies the declaring ProtostreamProducer bean. create uses it through its reference, and
     * getDeclaringBean returns it directly.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;

    public ProtostreamProducer_ProducerMethod_processInstanceErrorMarshaller_9d3b83bd2d63b1106ba990a7a688e40e9bed1e81_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // Without type arguments these types match any lookup by marshaller type, so this bean is
        // found together with the node and process marshallers.
        Set types = new HashSet();
        types.add(MessageMarshaller.class);
        types.add(BaseMarshaller.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public MessageMarshaller create(CreationalContext creationalContext) {
        // Unwraps the declaring bean's client proxy to call processInstanceErrorMarshaller on the real instance.
        return ((ProtostreamProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this))).arc_contextualInstance()).processInstanceErrorMarshaller();
    }

    @Override
    public MessageMarshaller get(CreationalContext creationalContext) {
        // Each get call makes a fresh marshaller, and no instance is kept between calls.
        Object instance = create(creationalContext);
        // Registers the marshaller with the caller's context so its life is bound to the object it
        // was injected into.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return (MessageMarshaller) instance;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Returns the producer bean itself, not a reference from it, which marks the bean that
        // declares processInstanceErrorMarshaller.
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
        return "e5f3a38b79dbfec6a4c3034753cad2c07484b54b";
    }
}

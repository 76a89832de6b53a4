/*
 * Lets the ArC container hand out marshallers from
 * ProtostreamProducer.userTaskInstanceMarshaller(). Each get runs create, which asks the supplied
 * provider for the ProtostreamProducer reference, takes the contextual instance behind its client
 * proxy and calls the producer method. get then registers the result with the caller's creational
 * context. The declared types are fixed at construction.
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
 * ProtostreamProducer.userTaskInstanceMarshaller(). Its raw MessageMarshaller and BaseMarshaller types let the
 * Infinispan client find it with a BaseMarshaller lookup.
 */
public class ProtostreamProducer_ProducerMethod_userTaskInstanceMarshaller_373a4fc4f3b3f813ab2136ef69b1d794b11fd1fe_Bean
        implements InjectableBean {

    /**
     * Looked up again on each call rather than stored resolved; the object it returns serves as
     * the reference provider in create and as the declaring bean in getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;

    public ProtostreamProducer_ProducerMethod_userTaskInstanceMarshaller_373a4fc4f3b3f813ab2136ef69b1d794b11fd1fe_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        Set types = new HashSet();
        types.add(MessageMarshaller.class);
        types.add(BaseMarshaller.class);
        types.add(Object.class);
        // Read-only, so the set returned by getTypes cannot be altered by callers.
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public MessageMarshaller create(CreationalContext creationalContext) {
        // Unwraps the declaring bean's client proxy to call userTaskInstanceMarshaller on the real instance.
        return ((ProtostreamProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this))).arc_contextualInstance()).userTaskInstanceMarshaller();
    }

    @Override
    public MessageMarshaller get(CreationalContext creationalContext) {
        Object instance = create(creationalContext);
        // Adds the marshaller to the caller's creational context as a dependent instance, so its
        // lifecycle follows the object it was injected into.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return (MessageMarshaller) instance;
    }

    @Override
    public InjectableBean getDeclaringBean() {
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
        return "fcbc48eff187c68ea3ba39fa6d28c32568b36339";
    }
}

/*
 * Describes the application-scoped ProtoDomainModelProducer to the ArC container. It builds the
 * provider for the Event<DomainModelRegisteredEvent> field itself, once, in a field initializer.
 * create makes a new producer and sets that field, and get hands out a single shared client proxy.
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

import org.kie.kogito.index.event.DomainModelRegisteredEvent;

/**
 * Application-scoped bean for ProtoDomainModelProducer; its only injection point is a built-in
 * Event bean, whose provider is made here.
 */
public class ProtoDomainModelProducer_Bean implements InjectableBean {

    /**
     * The provider is fixed to the type Event<DomainModelRegisteredEvent> with only the Default
     * qualifier, so the injected Event carries that type and qualifier set. FixedValueSupplier
     * returns this same provider on every get.
     */
    private final Supplier injectProviderSupplier1 = new FixedValueSupplier(
            new EventProvider(new ParameterizedTypeImpl(Event.class, DomainModelRegisteredEvent.class),
                    new HashSet(Arrays.asList(Default.Literal.INSTANCE))));
    /**
     * Holds only the class itself and Object, so injection points of other types do not match this
     * bean.
     */
    private final Set types;
    private final ProtoDomainModelProducer_ClientProxy proxy;

    /**
     * Takes no suppliers, because the event field is the only injection point and its provider is
     * made above.
     */
    public ProtoDomainModelProducer_Bean() {
        Set types = new HashSet();
        types.add(ProtoDomainModelProducer.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        this.proxy = new ProtoDomainModelProducer_ClientProxy(this);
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
        return "2d6901ea8d8f51656623a825ebb6d23b26233065";
    }

    @Override
    public Class getBeanClass() {
        return ProtoDomainModelProducer.class;
    }

    @Override
    public ProtoDomainModelProducer get(CreationalContext creationalContext) {
        // Returns the shared proxy created in the constructor; the creational context is ignored.
        return proxy;
    }

    @Override
    public ProtoDomainModelProducer create(CreationalContext creationalContext) {
        ProtoDomainModelProducer bean = new ProtoDomainModelProducer();
        try {
            InjectableReferenceProvider injectableReferenceProvider1 = (InjectableReferenceProvider) injectProviderSupplier1
                    .get();
            // The Event reference is created under a child of the producer's creational context,
            // so its lifecycle follows the producer's.
            CreationalContextImpl ctx1 = CreationalContextImpl.child(injectableReferenceProvider1, creationalContext);
            bean.domainModelEvent = (Event) injectableReferenceProvider1.get(ctx1);
        } catch (RuntimeException exx) {
            // Wraps any runtime failure with the target field's type and name so the cause is easy
            // to locate.
            throw new RuntimeException(
                    "Error injecting javax.enterprise.event.Event<org.kie.kogito.index.event.DomainModelRegisteredEvent> org.kie.kogito.index.infinispan.protostream.ProtoDomainModelProducer.domainModelEvent",
                    exx);
        }
        return bean;
    }
}

/*
 * Acts as the container bean for ReactiveMessagingEventConsumer in application scope. create
 * builds a consumer with its no-argument constructor and fills its codec, eventBus and
 * indexingService fields, in that order, from providers fetched through the suppliers. It then
 * calls setup and returns the instance. get never returns that instance; it always returns the one
 * client proxy made in the constructor. destroy calls the consumer's own destroy and then releases
 * its creational context.
 */
package org.kie.kogito.index.messaging;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.eventbus.EventBus;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.index.service.IndexingService;
import org.kie.kogito.index.vertx.ObjectNodeMessageCodec;

public class ReactiveMessagingEventConsumer_Bean implements InjectableBean {
    /**
     * Created once and shared, so every call to get returns this same object.
     */
    private final ReactiveMessagingEventConsumer_ClientProxy proxy;
    
    /**
     * Each supplier is called only inside create, so its provider is looked up when an instance is
     * built, not when this bean is constructed.
     */
    private final Supplier<?> codecProviderSupplier;
    
    private final Supplier<?> eventBusProviderSupplier;
    
    private final Supplier<?> indexingServiceProviderSupplier;
    
    /**
     * Holds exactly ReactiveMessagingEventConsumer and Object, wrapped so callers of getTypes
     * cannot change it.
     */
    private final Set types;
    
    @Override
    public Set getTypes() {
        return types;
    }
    
    @Override
    public java.lang.Class<?> getBeanClass() {
        return ReactiveMessagingEventConsumer.class;
    }
    
    @Override
    public ReactiveMessagingEventConsumer create(CreationalContext creationalContext) {
        try {
            // Fields are assigned directly after construction, so the consumer's constructor runs
            // before any of the three injected fields is set.
            ReactiveMessagingEventConsumer instance = new ReactiveMessagingEventConsumer();
            
            try {
                Object codecProvider = codecProviderSupplier.get();
                // The dependency is obtained under a child of the consumer's creational context
                // rather than the consumer's context itself.
                CreationalContextImpl childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider<? super Object>)codecProvider, creationalContext);
                instance.codec = ((ObjectNodeMessageCodec) ((InjectableReferenceProvider<? super Object>)codecProvider).get(childCreationalContext));
            } catch (RuntimeException e) {
                // Only RuntimeException is wrapped here, with the field's full name, so a failure
                // shows which injection broke; other throwables reach the outer catch unwrapped.
                throw new RuntimeException("Error injecting org.kie.kogito.index.vertx.ObjectNodeMessageCodec org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer.codec", e);
            }
            try {
                Object eventBusProvider = eventBusProviderSupplier.get();
                CreationalContextImpl childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider<? super Object>)eventBusProvider, creationalContext);
                instance.eventBus = ((EventBus) ((InjectableReferenceProvider<? super Object>)eventBusProvider).get(childCreationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.vertx.core.eventbus.EventBus org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer.eventBus", e);
            }
            try {
                Object indexingServiceProvider = indexingServiceProviderSupplier.get();
                CreationalContextImpl childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider<? super Object>)indexingServiceProvider, creationalContext);
                instance.indexingService = ((IndexingService) ((InjectableReferenceProvider<? super Object>)indexingServiceProvider).get(childCreationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.kie.kogito.index.service.IndexingService org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer.indexingService", e);
            }
            // Runs only after all three fields are assigned, so setup can use the codec, event bus
            // and indexing service.
            instance.setup();
            return instance;
        } catch (Throwable t) {
            // Passes checked and unchecked throwables on unchanged, without declaring them on
            // create.
            throw rethrow(t);
        }
    }
    
    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        // Casting sends the call to the typed overload; any other type of object throws
        // ClassCastException.
        destroy((ReactiveMessagingEventConsumer) instance, creationalContext);
    }
    
    @Override
    public java.lang.Class<? extends java.lang.annotation.Annotation> getScope() {
        return ApplicationScoped.class;
    }
    
    @Override
    public java.lang.String getIdentifier() {
        return "ddebb831d8014af1c20bb2a53961eb0e73871e3e";
    }
    
    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and this
        // method never returns normally.
        throw (T)t;
    }
    
    public ReactiveMessagingEventConsumer_Bean(
            Supplier<?> codecProviderSupplier,
            Supplier<?> eventBusProviderSupplier,
            Supplier<?> indexingServiceProviderSupplier) {
        this.codecProviderSupplier = codecProviderSupplier;
        this.eventBusProviderSupplier = eventBusProviderSupplier;
        this.indexingServiceProviderSupplier = indexingServiceProviderSupplier;
        Set types = new HashSet<>();
        types.add(ReactiveMessagingEventConsumer.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        // Built last, after the suppliers and types are set, so the proxy receives a fully
        // initialized bean.
        this.proxy = new ReactiveMessagingEventConsumer_ClientProxy(this);
    }
    
    public void destroy(ReactiveMessagingEventConsumer instance, CreationalContext creationalContext) {
        // The consumer's own destroy runs before the context release, while its injected
        // dependencies are still held.
        instance.destroy();
        creationalContext.release();
    }
    
    @Override
    public ReactiveMessagingEventConsumer get(CreationalContext creationalContext) {
        // The creational context is ignored here, and callers get the proxy instead of a new
        // consumer.
        return proxy;
    }
    
}

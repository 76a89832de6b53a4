/*
 * Describes the dependent-scoped SmallRyeReactiveMessagingLifecycle bean to the container: its
 * fixed bean types, its scope, its identifier and how an instance is built. create constructs the
 * object with its no-argument constructor and then fills its mediatorManager field from a
 * reference provider that is reached through a supplier. get wraps create and registers the result
 * with the caller's creational context.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.reactive.messaging.extension.MediatorManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

// Bean for SmallRyeReactiveMessagingLifecycle
public class SmallRyeReactiveMessagingLifecycle_Bean implements InjectableBean {

    /**
     * The supplier provides the MediatorManager reference for the "mediatorManager" field.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

    private final Set<Type> types;

    /**
     * The supplier is stored but not called here, so the MediatorManager provider is only resolved
     * when an instance is created. The type set is built once and wrapped read-only, so getTypes
     * returns the same unmodifiable set to every caller.
     */
    public SmallRyeReactiveMessagingLifecycle_Bean(Supplier<InjectableReferenceProvider> injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        Set<Type> types = new HashSet<>();
        types.add(SmallRyeReactiveMessagingLifecycle.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    /**
     * Dependent scope: there is no client proxy, every get makes a new instance.
     */
    @Override
    public Class<? extends Annotation> getScope() {
        return Dependent.class;
    }

    @Override
    public SmallRyeReactiveMessagingLifecycle create(CreationalContext creationalContext) {
        try {
            SmallRyeReactiveMessagingLifecycle instance = new SmallRyeReactiveMessagingLifecycle();
            try {
                // A child of the caller's creational context, tied to the MediatorManager
                // provider, is made so that objects created while obtaining the reference are
                // recorded under the caller's context.
                InjectableReferenceProvider injectableReferenceProvider = injectProviderSupplier1.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(injectableReferenceProvider,
                        creationalContext);
                instance.mediatorManager = (MediatorManager) injectableReferenceProvider.get(childCreationalContext);
            } catch (RuntimeException e) {
                // Any runtime failure while resolving or assigning the field is rethrown with the
                // injection point named in the message, and the original exception is kept as its
                // cause.
                throw new RuntimeException(
                        "Error injecting io.smallrye.reactive.messaging.extension.MediatorManager io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle.mediatorManager",
                        e);
            }
            return instance;
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged, including the wrapped injection error
            // above. Only checked exceptions reach the next branch, where they are wrapped in
            // IllegalStateException.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Creates a new instance and records it as a dependent of the given creational context, so it
     * is destroyed together with its owner.
     */
    @Override
    public SmallRyeReactiveMessagingLifecycle get(CreationalContext creationalContext) {
        SmallRyeReactiveMessagingLifecycle instance = create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9";
    }

    @Override
    public Class<?> getBeanClass() {
        return SmallRyeReactiveMessagingLifecycle.class;
    }
}

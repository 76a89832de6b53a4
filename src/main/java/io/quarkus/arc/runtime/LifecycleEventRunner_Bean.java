/*
 * Builds LifecycleEventRunner as a dependent bean and injects an Event<StartupEvent> into its
 * startup field and an Event<ShutdownEvent> into its shutdown field. create constructs the runner
 * first, then resolves each event from its fixed provider through a child creational context, so
 * the event references are owned by the caller's context. Each injection failure is rethrown with
 * a message naming the field. get calls create and then registers the runner with the parent
 * context.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

// Bean for LifecycleEventRunner
public class LifecycleEventRunner_Bean implements InjectableBean {

    /**
     * Built-in Event<StartupEvent> for the "startup" field. The qualifier set stays mutable: the
     * event adds @Any to it.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1 = new FixedValueSupplier(
            new EventProvider(new ParameterizedTypeImpl(Event.class, StartupEvent.class),
                    new HashSet(Arrays.asList(Default.Literal.INSTANCE))));

    /**
     * Built-in Event<ShutdownEvent> for the "shutdown" field.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier2 = new FixedValueSupplier(
            new EventProvider(new ParameterizedTypeImpl(Event.class, ShutdownEvent.class),
                    new HashSet(Arrays.asList(Default.Literal.INSTANCE))));

    /**
     * LifecycleEventRunner and Object, wrapped unmodifiable; built once per bean instance.
     */
    private final Set<Type> types;

    public LifecycleEventRunner_Bean() {
        // This local set shadows the field until it is wrapped and assigned.
        Set<Type> types = new HashSet<>();
        types.add(LifecycleEventRunner.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Dependent.class;
    }

    @Override
    public LifecycleEventRunner create(CreationalContext creationalContext) {
        try {
            // The fields are assigned only after the constructor returns, so startup and shutdown
            // are still null while the runner's constructor runs.
            LifecycleEventRunner instance = new LifecycleEventRunner();
            try {
                InjectableReferenceProvider injectableReferenceProvider = injectProviderSupplier1.get();
                // A child context of the caller's context, so the Event reference is released
                // along with the runner.
                CreationalContext childCreationalContext = CreationalContextImpl.child(injectableReferenceProvider,
                        creationalContext);
                // An unchecked cast; the provider was built for Event<StartupEvent>, so the cast
                // matches the field.
                instance.startup = (Event<StartupEvent>) injectableReferenceProvider.get(childCreationalContext);
            } catch (RuntimeException e) {
                // Wraps the failure with the full field signature as the message and keeps the
                // original as the cause, so the failing injection point is named.
                throw new RuntimeException(
                        "Error injecting javax.enterprise.event.Event<io.quarkus.runtime.StartupEvent> io.quarkus.arc.runtime.LifecycleEventRunner.startup",
                        e);
            }
            // Runs only if the startup injection succeeded; if startup fails, shutdown stays unset
            // and the runner is never returned.
            try {
                InjectableReferenceProvider injectableReferenceProvider1 = injectProviderSupplier2.get();
                CreationalContext childCreationalContext1 = CreationalContextImpl.child(injectableReferenceProvider1,
                        creationalContext);
                instance.shutdown = (Event<ShutdownEvent>) injectableReferenceProvider1.get(childCreationalContext1);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting javax.enterprise.event.Event<io.quarkus.runtime.ShutdownEvent> io.quarkus.arc.runtime.LifecycleEventRunner.shutdown",
                        e);
            }
            return instance;
        } catch (RuntimeException e) {
            // RuntimeExceptions, including the wrapped injection errors above, pass through
            // unchanged; only checked exceptions reach the next branch.
            throw e;
        } catch (Exception e) {
            // Checked exceptions are wrapped so that create keeps an unchecked signature.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Dependent scope: every get makes a new runner, owned by the caller's creational context.
     */
    @Override
    public LifecycleEventRunner get(CreationalContext creationalContext) {
        LifecycleEventRunner instance = create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "12fc2402a40566a35aaf6bd0cacea9be4bc27e02";
    }

    @Override
    public Class<?> getBeanClass() {
        return LifecycleEventRunner.class;
    }
}

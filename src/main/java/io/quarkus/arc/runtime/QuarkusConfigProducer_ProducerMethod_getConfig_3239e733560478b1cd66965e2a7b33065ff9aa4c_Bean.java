package io.quarkus.arc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.Config;

/**
 * Dependent bean for the MicroProfile Config produced by
 * QuarkusConfigProducer.getConfig(InjectionPoint).
 * The InjectionPoint argument is resolved as for the property producers, but getConfig ignores it
 * and returns the application's Config.
 */
public class QuarkusConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean implements InjectableBean {

    /**
     * The declaring bean is looked up through the supplier on each use rather than held directly.
     */
    private final Supplier<InjectableBean> declaringProviderSupplier;

    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

    private final Set<Type> types;

    public QuarkusConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean(Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // Built-in InjectionPoint bean: reads the injection point that CurrentInjectionPointProvider
        // sets around this bean's get.
        this.injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
        // Only Config and Object are bean types.
        Set<Type> types = new HashSet<>();
        types.add(Config.class);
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
    public InjectableBean getDeclaringBean() {
        // Resolved through the supplier on every call.
        return declaringProviderSupplier.get();
    }

    /**
     * Unwraps the application-scoped QuarkusConfigProducer from its client proxy, resolves the
     * InjectionPoint parameter and calls getConfig on the real instance.
     */
    @Override
    public Config create(CreationalContext creationalContext) {
        try {
            // The declaring bean's get returns its shared client proxy and ignores the context
            // passed in. The cast to ClientProxy relies on that.
            Object declaringReference = declaringProviderSupplier.get().get(new CreationalContextImpl(this));
            // Calls go to the contextual instance, not through the proxy's delegating overrides.
            QuarkusConfigProducer declaringProvider = (QuarkusConfigProducer) ((ClientProxy) declaringReference)
                    .arc_contextualInstance();

            InjectableReferenceProvider injectableReferenceProvider1 = injectProviderSupplier1.get();
            // The InjectionPoint is resolved in a child of the caller's context, so it is released
            // together with the produced value.
            CreationalContext childCreationalContext1 = CreationalContextImpl.child(injectableReferenceProvider1,
                    creationalContext);
            InjectionPoint param0 = (InjectionPoint) injectableReferenceProvider1.get(childCreationalContext1);

            return declaringProvider.getConfig(param0);
        } catch (RuntimeException e) {
            // Runtime exceptions from the producer pass through unchanged. Checked ones are
            // wrapped in IllegalStateException.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Dependent scope: every get produces a new value and records it as a dependency of the
     * caller's context.
     */
    @Override
    public Config get(CreationalContext creationalContext) {
        Config instance = create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "a1b21b3819f5146f595701f7a0985a72c29edf70";
    }

    @Override
    public Class<?> getBeanClass() {
        return QuarkusConfigProducer.class;
    }
}

package io.quarkus.arc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Dependent bean for a String config property produced by
 * QuarkusConfigProducer.produceStringConfigProperty(InjectionPoint).
 * The InjectionPoint argument is the one made current by the injecting bean, so every injection
 * point gets the value of its own property.
 */
public class QuarkusConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean implements InjectableBean {

    /**
     * The declaring bean is looked up through the supplier on each use rather than held directly.
     */
    private final Supplier<InjectableBean> declaringProviderSupplier;

    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

    private final Set<Type> types;

    private final Set<Annotation> qualifiers;

    public QuarkusConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // Built-in InjectionPoint bean: reads the injection point that CurrentInjectionPointProvider
        // sets around this bean's get.
        this.injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
        // These are String's type closure. An @ConfigProperty injection point declared as String,
        // Serializable, Comparable<String>, CharSequence or Object resolves to this bean.
        Set<Type> types = new HashSet<>();
        types.add(String.class);
        types.add(Serializable.class);
        types.add(new ParameterizedTypeImpl(Comparable.class, String.class));
        types.add(CharSequence.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        // @ConfigProperty with its member defaults; both members are @Nonbinding, so this bean
        // serves every @ConfigProperty injection point of a matching type.
        Set<Annotation> qualifiers = new HashSet<>();
        qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, ""));
        // @Any is added as well, so lookups qualified with @Any also find this bean.
        qualifiers.add(Any.Literal.INSTANCE);
        this.qualifiers = Collections.unmodifiableSet(qualifiers);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Dependent.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    /**
     * Unwraps the application-scoped QuarkusConfigProducer from its client proxy, resolves the
     * InjectionPoint parameter and calls produceStringConfigProperty on the real instance.
     */
    @Override
    public String create(CreationalContext creationalContext) {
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

            return declaringProvider.produceStringConfigProperty(param0);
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
    public String get(CreationalContext creationalContext) {
        String instance = create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "d7b690235dcfb74d3e654da1315e0a068413b7a7";
    }

    @Override
    public Class<?> getBeanClass() {
        return QuarkusConfigProducer.class;
    }
}

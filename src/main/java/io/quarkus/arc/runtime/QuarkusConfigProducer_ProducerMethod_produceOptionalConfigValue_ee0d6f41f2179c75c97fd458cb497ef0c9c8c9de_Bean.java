package io.quarkus.arc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.TypeVariableImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Dependent bean for an Optional config value produced by
 * QuarkusConfigProducer.produceOptionalConfigValue(InjectionPoint).
 * The InjectionPoint argument is the one made current by the injecting bean, so every injection
 * point gets the value of its own property.
 */
public class QuarkusConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean implements InjectableBean {

    /**
     * The declaring bean is looked up through the supplier on each use rather than held directly.
     */
    private final Supplier<InjectableBean> declaringProviderSupplier;

    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

    private final Set<Type> types;

    private final Set<Annotation> qualifiers;

    public QuarkusConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean(Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // Built-in InjectionPoint bean: reads the injection point that CurrentInjectionPointProvider
        // sets around this bean's get.
        this.injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
        Set<Type> types = new HashSet<>();
        // The type is Optional<T> with T bounded only by Object. An Optional injection point with
        // any element type, such as Optional<Integer> or Optional<String>, is assignable to it.
        types.add(new ParameterizedTypeImpl(Optional.class, new TypeVariableImpl("T", Object.class)));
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
     * InjectionPoint parameter and calls produceOptionalConfigValue on the real instance.
     */
    @Override
    public Optional create(CreationalContext creationalContext) {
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

            return declaringProvider.produceOptionalConfigValue(param0);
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
    public Optional get(CreationalContext creationalContext) {
        Optional instance = create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "560ae51c1e426dae745aedae600756b171c3b56f";
    }

    @Override
    public Class<?> getBeanClass() {
        return QuarkusConfigProducer.class;
    }
}

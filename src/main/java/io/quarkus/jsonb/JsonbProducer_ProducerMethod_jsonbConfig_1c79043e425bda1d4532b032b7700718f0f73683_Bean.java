/*
 * Registers the JsonbConfig returned by JsonbProducer.jsonbConfig as a default bean. The
 * constructor prepares a provider for the method's one parameter, an Instance of
 * JsonbConfigCustomizer with the Default qualifier. create fetches the declaring JsonbProducer
 * through the supplier passed in, resolves that Instance, and then invokes the producer method.
 * Nothing is cached, so each get calls create again and records the new result as a dependency of
 * the caller's creational context.
 */
package io.quarkus.jsonb;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.json.bind.JsonbConfig;

public class JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean implements InjectableBean {

    /**
     * Resolves to the JsonbProducer bean. It is only read inside create and getDeclaringBean, not
     * during construction.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier;
    private final Set types;

    public JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean(Supplier declaringProviderSupplier) {
        
        this.declaringProviderSupplier = declaringProviderSupplier;
        
        Set injectReferenceQualifiers2 = new HashSet<>();
        injectReferenceQualifiers2.add(Default.Literal.INSTANCE);
        Set annotations = new HashSet<>();
        Type injectReferenceType3 = new ParameterizedTypeImpl(Instance.class,JsonbConfigCustomizer.class);
        // The producer method is looked up reflectively so the Instance provider can be given the
        // member its injection point belongs to.
        Method producerMethod2 = Reflections.findMethod(JsonbProducer.class, "jsonbConfig", Instance.class);
        InstanceProvider injectProvider3 = new InstanceProvider(injectReferenceType3, injectReferenceQualifiers2, this, annotations,
            producerMethod2, 0);
        // Wrapped in a fixed supplier so that create reads this field the same way it reads the
        // declaring provider.
        this.injectProviderSupplier = new FixedValueSupplier(injectProvider3);
        Set types = new HashSet();
        types.add(javax.json.bind.JsonbConfig.class);
        types.add(java.lang.Object.class);
        this.types = Collections.unmodifiableSet(types);
    }

    public JsonbConfig create(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider1 = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring bean is fetched under a fresh context owned by this bean and not linked to
        // the caller's context.
        CreationalContextImpl beanInstanceCreationalContext1 = new CreationalContextImpl<JsonbProducer>(this);
        JsonbProducer beanInstance1 = (JsonbProducer) declaringProvider1.get(beanInstanceCreationalContext1);
        InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider) injectProviderSupplier.get();
        // The Instance parameter instead gets a child of the caller's context, which ties it to
        // the request that triggered creation.
        CreationalContextImpl injectCreationalContext1 = CreationalContextImpl.child(injectProvider1, creationalContext);
        Instance param0 = (Instance) injectProvider1.get(injectCreationalContext1);
        // Runs the producer method on the JsonbProducer instance, so any customizers available
        // through the Instance can shape the returned config.
        return beanInstance1.jsonbConfig(param0);
    }

    public JsonbConfig get(CreationalContext creationalContext) {
        JsonbConfig instance = create(creationalContext);
        // Registers the new JsonbConfig on the parent context, so it is tracked together with the
        // object that asked for it.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public java.lang.Class getBeanClass() {
        return JsonbProducer.class;
    }

    public boolean isDefaultBean() {
        return true;
    }

    public java.lang.String getIdentifier() {
        return "e1bca0dc0fd47827ae210aa53645c9b0d628adc1";
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Set getTypes() {
        return types;
    }

}

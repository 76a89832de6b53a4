/*
 * Creates the application-scoped VertxRouterSetup and fills its two fields. The constructor wraps
 * the supplied Boolean provider in one that also knows the injection point: the graphUIEnabled
 * field with its @Inject and @ConfigProperty annotations, from which the config producer can read
 * the property name and default. create asks each provider for a value under a child creational
 * context, setting graphUIEnabled first and graphQL second. A failure is rethrown with the field's
 * name. get returns the one proxy made in the constructor.
 */
package org.kie.kogito.index.vertx;

import graphql.GraphQL;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Application-scoped bean: graphUIEnabled comes from the Boolean config producer, which receives
 * the field as its injection point (property name and default); graphQL from the GraphQL producer.
 */
public class VertxRouterSetup_Bean implements InjectableBean {

    /**
     * Yields the config provider wrapped with the graphUIEnabled injection point; the wrapper is
     * built once in the constructor and reused by every create.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Yields the provider of the GraphQL object, kept exactly as passed in.
     */
    private final Supplier injectProviderSupplier2;
    private final Set types;
    private final VertxRouterSetup_ClientProxy proxy;

    public VertxRouterSetup_Bean(Supplier supplier1, Supplier supplier2) {
        // The literal carries the default "false" and the name kogito.graphql.ui, matching the
        // annotation on the graphUIEnabled field.
        ConfigProperty_Shared_AnnotationLiteral configProperty = new ConfigProperty_Shared_AnnotationLiteral("false",
                "kogito.graphql.ui");
        // The qualifiers hold only the ConfigProperty literal, while the annotations also add
        // @Inject, so together they mirror what the field declares.
        Set qualifiers1 = new HashSet();
        qualifiers1.add(configProperty);
        Set annotations1 = new HashSet();
        annotations1.add(InjectLiteral.INSTANCE);
        annotations1.add(configProperty);
        // FixedValueSupplier hands back this same provider on every get.
        this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                supplier1, Boolean.class, qualifiers1, annotations1,
                Reflections.findField(VertxRouterSetup.class, "graphUIEnabled"), -1));
        this.injectProviderSupplier2 = supplier2;
        Set types = new HashSet();
        types.add(VertxRouterSetup.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        this.proxy = new VertxRouterSetup_ClientProxy(this);
    }

    @Override
    public String getIdentifier() {
        return "c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac";
    }

    @Override
    public VertxRouterSetup create(CreationalContext creationalContext) {
        VertxRouterSetup bean = new VertxRouterSetup();
        try {
            InjectableReferenceProvider injectableReferenceProvider1 = (InjectableReferenceProvider) injectProviderSupplier1
                    .get();
            CreationalContextImpl ctx1 = CreationalContextImpl.child(
                    injectableReferenceProvider1,
                    creationalContext);
            // The cast relies on the config provider returning a Boolean for this injection point.
            bean.graphUIEnabled = (Boolean) injectableReferenceProvider1.get(ctx1);
        } catch (RuntimeException exx) {
            throw new RuntimeException(
                    "Error injecting java.lang.Boolean org.kie.kogito.index.vertx.VertxRouterSetup.graphUIEnabled",
                    exx);
        }
        try {
            InjectableReferenceProvider injectableReferenceProvider2 = (InjectableReferenceProvider) injectProviderSupplier2
                    .get();
            CreationalContextImpl ctx2 = CreationalContextImpl.child(
                    injectableReferenceProvider2,
                    creationalContext);
            // The same pattern applies here: the provider's value is cast to GraphQL, and any
            // runtime failure is rethrown with this field's name.
            bean.graphQL = (GraphQL) injectableReferenceProvider2.get(ctx2);
        } catch (RuntimeException exx) {
            throw new RuntimeException(
                    "Error injecting graphql.GraphQL org.kie.kogito.index.vertx.VertxRouterSetup.graphQL",
                    exx);
        }
        return bean;
    }

    @Override
    public VertxRouterSetup get(CreationalContext creationalContext) {
        // Always the proxy; the real instance is made through create when the proxy is first
        // unwrapped.
        return proxy;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return VertxRouterSetup.class;
    }
}

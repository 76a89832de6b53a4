/*
 * Resolves, in this order, the producer's contextual instance, the InjectionPoint currently being
 * filled and a RemoteCacheManager reference, and passes the last two to the producer's
 * getRemoteCache. The InjectionPoint comes from a provider built here, while the manager's
 * provider is passed in by the caller of the constructor, which decides where the manager comes
 * from. Bean types use type variables K and V bounded by Object, so the bean is typed for
 * RemoteCache and its generic supertypes with any key and value types. Qualifiers are fixed at
 * construction and exposed through getQualifiers, and get records each cache with the caller's
 * creational context.
 */
package io.quarkus.infinispan.client.runtime;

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
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.spi.InjectionPoint;

import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.commons.api.AsyncCache;
import org.infinispan.commons.api.BasicCache;
import org.infinispan.commons.api.Lifecycle;
import org.infinispan.commons.api.TransactionalCache;

/**
 * Dependent bean for the RemoteCache returned by InfinispanClientProducer.getRemoteCache: the
 * cache is named by the @Remote qualifier of the injection point (the default cache when empty)
 * and taken from the RemoteCacheManager bean passed as second supplier.
 */
public class InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean implements InjectableBean {

    private final Supplier<InjectableBean> declaringProviderSupplier;
    /**
     * First injection provider, fixed to the built-in InjectionPoint provider in the constructor
     * rather than passed in.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;
    /**
     * Second injection provider, supplied by the caller of the constructor, from which the
     * RemoteCacheManager argument is read.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier2;
    private final Set<Type> types;
    /**
     * Unlike the counter manager bean, this bean declares its qualifiers, held in an unmodifiable
     * set.
     */
    private final Set<Annotation> qualifiers;

    public InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean(Supplier<InjectableBean> declaringProviderSupplier, Supplier<InjectableReferenceProvider> injectProviderSupplier2) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // Built-in InjectionPoint bean: reads the injection point made current by the injecting
        // bean.
        this.injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
        this.injectProviderSupplier2 = injectProviderSupplier2;
        Set<Type> types = new HashSet<>();
        // Each generic type is declared with type variables K and V bounded by Object rather than
        // concrete arguments, so one bean covers caches of any key and value types.
        types.add(new ParameterizedTypeImpl(RemoteCache.class, new TypeVariableImpl("K", Object.class), new TypeVariableImpl("V", Object.class)));
        types.add(new ParameterizedTypeImpl(BasicCache.class, new TypeVariableImpl("K", Object.class), new TypeVariableImpl("V", Object.class)));
        types.add(new ParameterizedTypeImpl(AsyncCache.class, new TypeVariableImpl("K", Object.class), new TypeVariableImpl("V", Object.class)));
        types.add(new ParameterizedTypeImpl(ConcurrentMap.class, new TypeVariableImpl("K", Object.class), new TypeVariableImpl("V", Object.class)));
        types.add(new ParameterizedTypeImpl(Map.class, new TypeVariableImpl("K", Object.class), new TypeVariableImpl("V", Object.class)));
        // Lifecycle and TransactionalCache are added as raw types because they take no type
        // parameters here.
        types.add(Lifecycle.class);
        types.add(TransactionalCache.class);
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        Set<Annotation> qualifiers = new HashSet<>();
        // Remote literals from both packages are added with an empty value; for the
        // io.quarkus.infinispan.client one the value is nonbinding, so an injection point naming
        // any cache matches this bean.
        qualifiers.add(new io.quarkus.infinispan.client.Remote_Shared_AnnotationLiteral(""));
        qualifiers.add(new io.quarkus.infinispan.client.runtime.Remote_Shared_AnnotationLiteral(""));
        // Any is added explicitly because a bean's declared qualifier set replaces the default one
        // in CDI.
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

    @Override
    public RemoteCache create(CreationalContext creationalContext) {
        try {
            // The declaring reference is the producer's shared client proxy, and the cast to
            // ClientProxy depends on that.
            Object declaringReference = declaringProviderSupplier.get().get(new CreationalContextImpl(this));
            // The declaring bean is normal scoped: unwrap its client proxy and call the method on the
            // contextual instance.
            InfinispanClientProducer declaringProvider = (InfinispanClientProducer) ((ClientProxy) declaringReference).arc_contextualInstance();

            InjectableReferenceProvider injectableReferenceProvider1 = injectProviderSupplier1.get();
            CreationalContext childCreationalContext1 = CreationalContextImpl.child(injectableReferenceProvider1,
                    creationalContext);
            // The InjectionPoint is read inside create, so it describes the injection currently
            // being served, including its Remote qualifier with the requested cache name.
            InjectionPoint param0 = (InjectionPoint) injectableReferenceProvider1.get(childCreationalContext1);

            InjectableReferenceProvider injectableReferenceProvider2 = injectProviderSupplier2.get();
            CreationalContext childCreationalContext2 = CreationalContextImpl.child(injectableReferenceProvider2,
                    creationalContext);
            // The manager is taken under a child of the caller's creational context, so the
            // dependent manager reference is recorded under it.
            RemoteCacheManager param1 = (RemoteCacheManager) injectableReferenceProvider2.get(childCreationalContext2);

            // The producer receives the injection point first and the manager second, in the order
            // its parameters are declared.
            return declaringProvider.getRemoteCache(param0, param1);
        } catch (RuntimeException e) {
            // Runtime failures while resolving any of the three references or building the cache
            // propagate unchanged; checked ones are wrapped in IllegalStateException.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Dependent scope: every get produces a new instance and records it as a dependency of the
     * caller's context.
     */
    @Override
    public RemoteCache get(CreationalContext creationalContext) {
        // Each get builds a new RemoteCache through create, so two injection points with different
        // cache names each get their own cache.
        RemoteCache instance = create(creationalContext);
        // Recording the cache with the caller's creational context ties its lifetime to the bean
        // into which it was injected.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "9b916b5e0e1d0cbb681bedce0b4bc5951aa31196";
    }

    @Override
    public Class<?> getBeanClass() {
        return InfinispanClientProducer.class;
    }
}

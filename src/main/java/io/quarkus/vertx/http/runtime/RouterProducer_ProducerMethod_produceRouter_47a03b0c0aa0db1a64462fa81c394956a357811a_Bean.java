package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.Router;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

/**
 * Application-scoped bean for the Router returned by RouterProducer.produceRouter(). Callers get a
 * client proxy; the declaring RouterProducer is a singleton, so it is used without unwrapping.
 */
public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean implements InjectableBean {

    private final Supplier<InjectableBean> declaringProviderSupplier;
    private final Set<Type> types;
    private final RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_ClientProxy proxy;

    public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(Supplier<InjectableBean> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        Set<Type> types = new HashSet<>();
        types.add(Router.class);
        // Registers the parameterized Handler<HttpServerRequest> type, so injection points
        // declared with that type also resolve to this Router.
        types.add(new ParameterizedTypeImpl(Handler.class, HttpServerRequest.class));
        types.add(Object.class);
        this.types = Collections.unmodifiableSet(types);
        // The proxy is built once here and returned by every get call, so all injection points
        // share it.
        this.proxy = new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_ClientProxy(this);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    @Override
    public Router create(CreationalContext creationalContext) {
        try {
            // The creational context passed to create is not used. The declaring bean is looked up
            // with a new one bound to this bean.
            Object declaringReference = declaringProviderSupplier.get().get(new CreationalContextImpl(this));
            // The declaring bean is a singleton without a client proxy, so the reference is the instance.
            RouterProducer declaringProvider = (RouterProducer) declaringReference;

            Router instance = declaringProvider.produceRouter();
            // A normal-scoped producer must not yield null: its client proxy needs a target.
            if (instance == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.vertx.http.runtime.RouterProducer.produceRouter()");
            }
            return instance;
        } catch (RuntimeException e) {
            // Runtime exceptions, including the IllegalProductException above, propagate as they
            // are. Checked ones are wrapped in IllegalStateException.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Callers receive the shared client proxy; the application context holds the produced instance.
     */
    @Override
    public Router get(CreationalContext creationalContext) {
        return proxy;
    }

    @Override
    public String getIdentifier() {
        return "2f4cbcc73234827699a8552d22b09a89e86fc75b";
    }

    @Override
    public Class<?> getBeanClass() {
        return RouterProducer.class;
    }
}

/*
 * Subclasses QuarkusConfigProducer so that its package-private producer methods can be overridden
 * and forwarded to the real application-scoped instance. Every forwarded call looks up the active
 * context for the bean's scope, takes the existing instance or has the context create one, and
 * invokes the same method on it. The proxy caches nothing, so each call repeats the lookup. The
 * bean == null branches fall back to the superclass.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.Config;

/**
 * Client proxy of the application-scoped QuarkusConfigProducer: every call goes to the contextual
 * instance, which is created on first use.
 */
public class QuarkusConfigProducer_ClientProxy extends QuarkusConfigProducer implements ClientProxy {

    /**
     * Serves as the lookup key in the context and as the source of the scope.
     */
    private final QuarkusConfigProducer_Bean bean;

    public QuarkusConfigProducer_ClientProxy(QuarkusConfigProducer_Bean bean) {
        this.bean = bean;
    }

    private QuarkusConfigProducer arc$delegate() {
        // With no active context for the scope, the call fails with ContextNotActiveException,
        // whose message is the bean's toString.
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.toString());
        }
        // The first lookup passes no creational context, so it only returns an existing instance;
        // a new CreationalContextImpl is allocated only when that lookup yields null.
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl<>(bean));
        }
        return (QuarkusConfigProducer) instance;
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the real instance rather than the proxy; the producer-method beans cast this
        // result to call producer methods directly.
        return arc$delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    Config getConfig(InjectionPoint injectionPoint) {
        // bean is final but is still null while the superclass constructor runs, so a call made
        // during construction takes the superclass path.
        if (bean == null) {
            return super.getConfig(injectionPoint);
        }
        // Resolves the delegate again on every call instead of keeping a reference.
        return arc$delegate().getConfig(injectionPoint);
    }

    @Override
    String produceStringConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceStringConfigProperty(injectionPoint);
        }
        return arc$delegate().produceStringConfigProperty(injectionPoint);
    }

    @Override
    Long getLongValue(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.getLongValue(injectionPoint);
        }
        return arc$delegate().getLongValue(injectionPoint);
    }

    @Override
    Integer getIntegerValue(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.getIntegerValue(injectionPoint);
        }
        return arc$delegate().getIntegerValue(injectionPoint);
    }

    @Override
    Float produceFloatConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceFloatConfigProperty(injectionPoint);
        }
        return arc$delegate().produceFloatConfigProperty(injectionPoint);
    }

    @Override
    Double produceDoubleConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceDoubleConfigProperty(injectionPoint);
        }
        return arc$delegate().produceDoubleConfigProperty(injectionPoint);
    }

    @Override
    Boolean produceBooleanConfigProperty(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceBooleanConfigProperty(injectionPoint);
        }
        return arc$delegate().produceBooleanConfigProperty(injectionPoint);
    }

    @Override
    <T> Optional<T> produceOptionalConfigValue(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.produceOptionalConfigValue(injectionPoint);
        }
        return arc$delegate().produceOptionalConfigValue(injectionPoint);
    }

    @Override
    <T> Set<T> producesSetConfigPropery(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.producesSetConfigPropery(injectionPoint);
        }
        return arc$delegate().producesSetConfigPropery(injectionPoint);
    }

    @Override
    <T> List<T> producesListConfigPropery(InjectionPoint injectionPoint) {
        if (bean == null) {
            return super.producesListConfigPropery(injectionPoint);
        }
        return arc$delegate().producesListConfigPropery(injectionPoint);
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        // Even toString goes to the real instance, so printing the proxy throws
        // ContextNotActiveException when the context is inactive.
        return arc$delegate().toString();
    }
}

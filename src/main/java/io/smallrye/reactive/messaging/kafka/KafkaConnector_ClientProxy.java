package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder;
import org.eclipse.microprofile.reactive.streams.operators.SubscriberBuilder;

/**
 * Client proxy of the application-scoped KafkaConnector bean. Every call is forwarded to the
 * contextual instance of the active context, which is created on first use.
 */
public class KafkaConnector_ClientProxy extends KafkaConnector implements ClientProxy {

    /**
     * Null while the superclass constructor runs, because the final field is assigned only after
     * super() returns.
     */
    private final KafkaConnector_Bean bean;

    public KafkaConnector_ClientProxy(KafkaConnector_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the instance up in the context of the bean's scope; the context creates it with a new
     * creational context when none exists yet.
     */
    private KafkaConnector arc$delegate() {
        // A null context means the scope is not active. The exception then names the scope.
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        // The first lookup only reads an existing instance. Creation happens only when it returns
        // null.
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (KafkaConnector) instance;
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    // While the superclass constructor runs the bean field is still null; calls made then are
    // handled by the superclass itself.

    @Override
    public void terminate(Object event) {
        if (bean == null) {
            super.terminate(event);
            return;
        }
        // Forwarding makes shutdown close what the shared instance opened, not state held by the
        // proxy.
        arc$delegate().terminate(event);
    }

    @Override
    void init() {
        // init() can run during construction before bean is set. The proxy's own copy is used
        // then.
        if (bean == null) {
            super.init();
            return;
        }
        arc$delegate().init();
    }

    @Override
    public PublisherBuilder<? extends Message<?>> getPublisherBuilder(Config config) {
        if (bean == null) {
            return super.getPublisherBuilder(config);
        }
        return arc$delegate().getPublisherBuilder(config);
    }

    @Override
    public SubscriberBuilder<? extends Message<?>, Void> getSubscriberBuilder(Config config) {
        if (bean == null) {
            return super.getSubscriberBuilder(config);
        }
        return arc$delegate().getSubscriberBuilder(config);
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

}

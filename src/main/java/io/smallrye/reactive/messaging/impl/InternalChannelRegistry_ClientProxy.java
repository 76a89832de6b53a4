/*
 * Stands in for the application-scoped InternalChannelRegistry, forwarding every registration and
 * lookup to the one contextual registry so all holders of the proxy see the same channels. Each
 * method tests the bean field first. It is null only during the superclass constructor, and then
 * the inherited implementation runs on the proxy itself. Afterwards arc$delegate fetches the
 * instance from the active context, creating it on first use, and the call and its return value
 * pass straight through. Something registered through one reference can therefore be read back
 * through any other.
 */
package io.smallrye.reactive.messaging.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.reactive.messaging.annotations.Emitter;

import java.util.List;
import java.util.Set;

import javax.enterprise.context.ContextNotActiveException;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder;
import org.eclipse.microprofile.reactive.streams.operators.SubscriberBuilder;

/**
 * Client proxy of the application-scoped InternalChannelRegistry bean. Every call is forwarded to the
 * contextual instance of the active context, which is created on first use.
 */
public class InternalChannelRegistry_ClientProxy extends InternalChannelRegistry implements ClientProxy {

    /**
     * The only reference the proxy adds. It gives the scope for the context lookup and the key for
     * the stored instance.
     */
    private final InternalChannelRegistry_Bean bean;

    public InternalChannelRegistry_ClientProxy(InternalChannelRegistry_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the instance up in the context of the bean's scope; the context creates it with a new
     * creational context when none exists yet.
     */
    private InternalChannelRegistry arc$delegate() {
        // Without an active context of the scope there is nothing to forward to, so the lookup
        // fails with ContextNotActiveException.
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        // A lookup without a creational context returns the existing instance or null. Only after
        // a null does the second call create the registry.
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (InternalChannelRegistry) instance;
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
    public PublisherBuilder<? extends Message> register(String name, PublisherBuilder<? extends Message> stream) {
        if (bean == null) {
            return super.register(name, stream);
        }
        // The delegate's return value goes back to the caller unchanged.
        return arc$delegate().register(name, stream);
    }

    @Override
    public SubscriberBuilder<? extends Message, Void> register(String name, SubscriberBuilder<? extends Message, Void> subscriber) {
        if (bean == null) {
            return super.register(name, subscriber);
        }
        return arc$delegate().register(name, subscriber);
    }

    @Override
    public void register(String name, Emitter<?> emitter) {
        if (bean == null) {
            super.register(name, emitter);
            return;
        }
        // Emitters are registered on the delegate as well, so getEmitter and getEmitterNames on
        // any proxy reference find them.
        arc$delegate().register(name, emitter);
    }

    @Override
    public List<PublisherBuilder<? extends Message>> getPublishers(String name) {
        if (bean == null) {
            return super.getPublishers(name);
        }
        return arc$delegate().getPublishers(name);
    }

    @Override
    public Emitter<?> getEmitter(String name) {
        if (bean == null) {
            return super.getEmitter(name);
        }
        return arc$delegate().getEmitter(name);
    }

    @Override
    public List<SubscriberBuilder<? extends Message, Void>> getSubscribers(String name) {
        if (bean == null) {
            return super.getSubscribers(name);
        }
        return arc$delegate().getSubscribers(name);
    }

    @Override
    public Set<String> getIncomingNames() {
        if (bean == null) {
            return super.getIncomingNames();
        }
        // Name sets come straight from the delegate, so they reflect registrations made through
        // any reference to it.
        return arc$delegate().getIncomingNames();
    }

    @Override
    public Set<String> getOutgoingNames() {
        if (bean == null) {
            return super.getOutgoingNames();
        }
        return arc$delegate().getOutgoingNames();
    }

    @Override
    public Set<String> getEmitterNames() {
        if (bean == null) {
            return super.getEmitterNames();
        }
        return arc$delegate().getEmitterNames();
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        // Even toString goes to the delegate, so it creates the registry if none exists yet.
        return arc$delegate().toString();
    }

}

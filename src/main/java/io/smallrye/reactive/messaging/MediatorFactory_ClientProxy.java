package io.smallrye.reactive.messaging;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped MediatorFactory bean. Every call is forwarded to the
 * contextual instance of the active context, which is created on first use.
 */
public class MediatorFactory_ClientProxy extends MediatorFactory implements ClientProxy {

    private final MediatorFactory_Bean bean;

    public MediatorFactory_ClientProxy(MediatorFactory_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the instance up in the context of the bean's scope; the context creates it with a new
     * creational context when none exists yet.
     */
    private MediatorFactory arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            // With no active context for the scope, the call fails with ContextNotActiveException
            // carrying the scope name.
            throw new ContextNotActiveException(bean.getScope().toString());
        }
        Object instance = context.get(bean);
        // A null lookup means no instance exists yet. The second get, given a creational context,
        // creates one in the context.
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl(bean));
        }
        return (MediatorFactory) instance;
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
    public AbstractMediator create(MediatorConfiguration configuration) {
        if (bean == null) {
            return super.create(configuration);
        }
        // The configuration is passed to the contextual instance, so every mediator is built by
        // the one shared factory.
        return arc$delegate().create(configuration);
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

}

/*
 * Forwards each Router call to whatever Router the active application context holds at that
 * moment. No instance is cached in the proxy, so arc$delegate runs again for every method. When
 * the context holds no Router yet, the first call makes the context create one through the bean,
 * which calls RouterProducer.produceRouter(). Every override has the same shape: a null-bean
 * branch, then delegation with the arguments unchanged. Results come straight from the delegate
 * and are not wrapped, including Route objects and the Router returned by methods such as clear.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.util.List;

import javax.enterprise.context.ContextNotActiveException;

/**
 * Client proxy of the application-scoped Router produced by RouterProducer.produceRouter(). Router
 * is an interface, so the proxy implements it and sends every method to the contextual Router.
 */
public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_ClientProxy implements Router, ClientProxy {

    /**
     * Set once in the constructor. arc$delegate uses it to find the scope and as the key for the
     * context lookup. The Router bean passes itself in once, so a single proxy serves all callers.
     */
    private final RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean bean;

    public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_ClientProxy(RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean bean) {
        this.bean = bean;
    }

    /**
     * Throws ContextNotActiveException, with the bean's string form as the message, when the
     * container reports no active context for the bean's scope.
     */
    private Router arc$delegate() {
        InjectableContext context = Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new ContextNotActiveException(bean.toString());
        }
        // The one-argument get only returns an existing instance, and null means there is none
        // yet. The two-argument get then creates one through the bean's create. That create throws
        // IllegalProductException if produceRouter returns null, so a successful delegate is never
        // null.
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new CreationalContextImpl<>(bean));
        }
        return (Router) instance;
    }

    /**
     * Calling this creates the Router through arc$delegate if the context holds none yet, so it
     * needs an active context.
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    /**
     * accept is the only method here with a fallback that does not fail. With a null bean it runs
     * Router's default accept on this proxy. Otherwise the request goes to the contextual Router's
     * own accept, so any override there is honoured.
     */
    @Override
    public void accept(HttpServerRequest request) {
        if (bean == null) {
            Router.super.accept(request);
            return;
        }
        arc$delegate().accept(request);
    }

    /**
     * With a null bean there is no delegate, and Router declares route() abstract, so the call
     * fails with IllegalStateException. The same check and message guard every remaining Router
     * method below.
     */
    @Override
    public Route route() {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().route();
    }

    /**
     * The method and path reach the delegate unchanged, so the Route returned belongs to the
     * contextual Router, not to this proxy.
     */
    @Override
    public Route route(HttpMethod method, String path) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().route(method, path);
    }

    @Override
    public Route route(String path) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().route(path);
    }

    /**
     * The regex string is passed on without being compiled or checked here, so a malformed pattern
     * is reported by the delegate, if at all.
     */
    @Override
    public Route routeWithRegex(HttpMethod method, String regex) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().routeWithRegex(method, regex);
    }

    @Override
    public Route routeWithRegex(String regex) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().routeWithRegex(regex);
    }

    /**
     * This is Router's no-argument get for GET routes, not a bean lookup. It only shares the name
     * with InjectableBean.get and is forwarded like the others.
     */
    @Override
    public Route get() {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().get();
    }

    @Override
    public Route get(String path) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().get(path);
    }

    @Override
    public Route getWithRegex(String regex) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().getWithRegex(regex);
    }

    /**
     * The per-verb methods from here to patchWithRegex follow one pattern in three forms: without
     * a path, with a path and with a regex. Each adds a route for that HTTP method on the
     * contextual Router.
     */
    @Override
    public Route head() {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().head();
    }

    @Override
    public Route head(String path) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().head(path);
    }

    @Override
    public Route headWithRegex(String regex) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().headWithRegex(regex);
    }

    @Override
    public Route options() {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().options();
    }

    @Override
    public Route options(String path) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().options(path);
    }

    @Override
    public Route optionsWithRegex(String regex) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().optionsWithRegex(regex);
    }

    @Override
    public Route put() {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().put();
    }

    @Override
    public Route put(String path) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().put(path);
    }

    @Override
    public Route putWithRegex(String regex) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().putWithRegex(regex);
    }

    @Override
    public Route post() {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().post();
    }

    @Override
    public Route post(String path) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().post(path);
    }

    @Override
    public Route postWithRegex(String regex) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().postWithRegex(regex);
    }

    @Override
    public Route delete() {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().delete();
    }

    @Override
    public Route delete(String path) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().delete(path);
    }

    @Override
    public Route deleteWithRegex(String regex) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().deleteWithRegex(regex);
    }

    @Override
    public Route trace() {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().trace();
    }

    @Override
    public Route trace(String path) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().trace(path);
    }

    @Override
    public Route traceWithRegex(String regex) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().traceWithRegex(regex);
    }

    @Override
    public Route connect() {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().connect();
    }

    @Override
    public Route connect(String path) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().connect(path);
    }

    @Override
    public Route connectWithRegex(String regex) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().connectWithRegex(regex);
    }

    @Override
    public Route patch() {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().patch();
    }

    @Override
    public Route patch(String path) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().patch(path);
    }

    @Override
    public Route patchWithRegex(String regex) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().patchWithRegex(regex);
    }

    /**
     * The list comes straight from the contextual Router and is not copied here, so whether it
     * tracks later changes depends on that Router.
     */
    @Override
    public List<Route> getRoutes() {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().getRoutes();
    }

    /**
     * Acts on the shared contextual instance, so every holder of this proxy, and any other
     * reference to the same application-scoped Router, sees the result.
     */
    @Override
    public Router clear() {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().clear();
    }

    /**
     * subRouter is handed on as is. If it is itself a client proxy, it is not unwrapped here.
     */
    @Override
    public Router mountSubRouter(String mountPoint, Router subRouter) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().mountSubRouter(mountPoint, subRouter);
    }

    @Override
    public Router exceptionHandler(Handler<Throwable> exceptionHandler) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().exceptionHandler(exceptionHandler);
    }

    /**
     * The status code and handler reach the delegate unchanged; this proxy performs no range check
     * on the code.
     */
    @Override
    public Router errorHandler(int statusCode, Handler<RoutingContext> errorHandler) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().errorHandler(statusCode, errorHandler);
    }

    /**
     * The RoutingContext is passed through unchanged, so the contextual Router works on the
     * caller's context object itself.
     */
    @Override
    public void handleContext(RoutingContext context) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        arc$delegate().handleContext(context);
    }

    @Override
    public void handleFailure(RoutingContext context) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        arc$delegate().handleFailure(context);
    }

    /**
     * The handler is registered with the contextual Router, so it is tied to that instance rather
     * than to this proxy.
     */
    @Override
    public Router modifiedHandler(Handler<Router> handler) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        return arc$delegate().modifiedHandler(handler);
    }

    /**
     * Entry point for the Handler<HttpServerRequest> bean type. Code that holds this proxy as a
     * request handler resolves the contextual Router again for each request, so each request costs
     * one context lookup.
     */
    @Override
    public void handle(HttpServerRequest request) {
        if (bean == null) {
            throw new IllegalStateException("Cannot delegate to an abstract method");
        }
        arc$delegate().handle(request);
    }

    /**
     * With a null bean this falls back to Object.toString of the proxy. Otherwise it prints the
     * contextual Router's text, which needs an active context and may create the Router.
     */
    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }
}

package org.kie.kogito.index.vertx;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import graphql.GraphQL;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.handler.BodyHandler;
import io.vertx.ext.web.handler.graphql.GraphQLHandler;
import io.vertx.ext.web.handler.graphql.GraphiQLHandler;
import io.vertx.ext.web.handler.graphql.GraphiQLHandlerOptions;
import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Mounts the GraphQL endpoint at /graphql and, when kogito.graphql.ui is true, the GraphiQL page
 * at /graphiql/.
 */
@ApplicationScoped
public class VertxRouterSetup {

    /**
     * The field is a Boolean, so the check below uses Boolean.TRUE.equals, which also treats null
     * as off.
     */
    @Inject
    @ConfigProperty(name = "kogito.graphql.ui", defaultValue = "false")
    Boolean graphUIEnabled;

    @Inject
    GraphQL graphQL;

    void setupRouter(@Observes Router router) {
        // The Quarkus HTTP server pauses each request before routing it; the body handler is set up
        // before the request is resumed so that no body data is missed.
        BodyHandler bodyHandler = BodyHandler.create();
        // This route must come before the GraphQL route. The body handler passes the request on
        // once the body is read, so GraphQLHandler gets the parsed body.
        router.route("/graphql").handler(ctx -> {
            bodyHandler.handle(ctx);
            ctx.request().resume();
        });
        router.route("/graphql").handler(GraphQLHandler.create(graphQL));

        if (Boolean.TRUE.equals(graphUIEnabled)) {
            GraphiQLHandler graphiQLHandler = GraphiQLHandler.create(new GraphiQLHandlerOptions().setEnabled(true));
            // No body handler here, so the paused request is resumed directly before the page is
            // served.
            router.route("/graphiql/*").handler(ctx -> {
                ctx.request().resume();
                graphiQLHandler.handle(ctx);
            });
        }
    }
}

package org.kie.kogito.index.graphql;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import graphql.execution.instrumentation.SimpleInstrumentation;
import graphql.execution.instrumentation.parameters.InstrumentationExecutionParameters;
import graphql.schema.GraphQLSchema;

/**
 * Makes every execution use the manager's current schema, which grows as domain models are
 * registered after the GraphQL object was built.
 */
@ApplicationScoped
public class GraphQLInstrumentation extends SimpleInstrumentation {

    @Inject
    GraphQLSchemaManager manager;

    @Override
    public GraphQLSchema instrumentSchema(GraphQLSchema schema, InstrumentationExecutionParameters parameters) {
        // The schema argument, fixed when GraphQL was built, is ignored. Each execution sees the
        // latest schema instead.
        return manager.getGraphQLSchema();
    }
}

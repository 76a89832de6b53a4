/*
 * Owns the GraphQL schema that queries run against. setup parses schema.graphqls from the
 * classpath and wires the DateTime scalar and two fixed root fetchers. addDomainQuery later swaps
 * in a copy with one more root field and its fetcher. Readers take the current schema through
 * getGraphQLSchema, while writers are serialized by the monitor.
 */
package org.kie.kogito.index.graphql;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import graphql.schema.DataFetcher;
import graphql.schema.FieldCoordinates;
import graphql.schema.GraphQLCodeRegistry;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import org.kie.kogito.index.cache.CacheService;

/**
 * Holds the current executable GraphQL schema: built from schema.graphqls at start-up and
 * extended with a query per registered domain model.
 */
@ApplicationScoped
public class GraphQLSchemaManager {

    private static final String SCHEMA_RESOURCE = "/schema.graphqls";

    @Inject
    CacheService cacheService;

    /**
     * Filled by the DateTime producer in GraphQLScalarTypeProducer.
     */
    @Inject
    GraphQLScalarType qlDateTimeScalarType;

    /**
     * Volatile because addDomainQuery replaces the whole schema; a reader sees either the old or
     * the new one, never a half-built one.
     */
    private volatile GraphQLSchema schema;

    @PostConstruct
    public void setup() {
        TypeDefinitionRegistry typeRegistry;
        try (InputStream stream = GraphQLSchemaManager.class.getResourceAsStream(SCHEMA_RESOURCE);
             Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            typeRegistry = new SchemaParser().parse(reader);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read " + SCHEMA_RESOURCE, e);
        }
        // A fetcher takes effect only for a field of that name under Query in schema.graphqls;
        // each returns every value of its cache, with no arguments applied.
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(qlDateTimeScalarType)
                .type("Query", builder -> builder
                        .dataFetcher("ProcessInstances", env -> cacheService.getProcessInstancesCache().values())
                        .dataFetcher("UserTaskInstances", env -> cacheService.getUserTaskInstancesCache().values()))
                .build();
        schema = new SchemaGenerator().makeExecutableSchema(typeRegistry, wiring);
    }

    @PreDestroy
    public void destroy() {
        schema = null;
    }

    public GraphQLSchema getGraphQLSchema() {
        return schema;
    }

    public CacheService getCacheService() {
        return cacheService;
    }

    /**
     * Adds (or replaces) the query {@code queryName} returning a list of {@code type}, answered by
     * {@code dataFetcher}.
     */
    public synchronized void addDomainQuery(String queryName, GraphQLObjectType type, DataFetcher<?> dataFetcher) {
        // Read once, so the query type, code registry and new schema all come from the same
        // snapshot; synchronized keeps two registrations from each building on the old schema and
        // losing the other's field.
        GraphQLSchema current = schema;
        GraphQLObjectType query = current.getQueryType().transform(builder -> builder
                .field(field -> field.name(queryName).type(GraphQLList.list(type))));
        GraphQLCodeRegistry codeRegistry = current.getCodeRegistry().transform(builder -> builder
                .dataFetcher(FieldCoordinates.coordinates(query.getName(), queryName), dataFetcher));
        // One write publishes the new query field and its fetcher together.
        schema = current.transform(builder -> builder.query(query).codeRegistry(codeRegistry));
    }
}

/*
 * Turns the protobuf descriptor of each registered domain model into a GraphQL object type and
 * publishes it as a root query through GraphQLSchemaManager. toObjectType and toOutputType recurse
 * into each other over message fields. They share one map from full protobuf name to built type,
 * so a message type is built once per event even if it recurs.
 */
package org.kie.kogito.index.graphql;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.ObjectMapper;
import graphql.Scalars;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLOutputType;
import graphql.schema.GraphQLTypeReference;
import org.infinispan.protostream.descriptors.Descriptor;
import org.infinispan.protostream.descriptors.FieldDescriptor;
import org.kie.kogito.index.cache.Cache;
import org.kie.kogito.index.event.DomainModelRegisteredEvent;

/**
 * Maps the protobuf root type of a registered domain model to GraphQL object types and adds a
 * query, named after the root type, that returns the domain objects of its process.
 */
@ApplicationScoped
public class GraphQLProtoSchemaMapper {

    /**
     * Shared Jackson mapper: turning each cached node into a Map lets GraphQL's default property
     * lookup read fields by key.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Inject
    GraphQLSchemaManager schemaManager;

    public void onDomainModelRegisteredEvent(@Observes DomainModelRegisteredEvent event) {
        GraphQLObjectType metadata = schemaManager.getGraphQLSchema().getObjectType("KogitoMetadata");
        GraphQLObjectType rootType = toObjectType(event.getSource(), new HashMap<>()).transform(builder -> builder
                .field(field -> field.name("id").type(Scalars.GraphQLString))
                .field(field -> field.name("metadata").type(metadata)));

        // Looked up once here; the fetcher below keeps this cache and, on every query, returns all
        // its values with no filtering.
        Cache<String, ?> cache = schemaManager.getCacheService().getDomainModelCache(event.getProcessId());
        DataFetcher<List<Map>> dataFetcher = env -> cache.values().stream()
                .map(node -> MAPPER.convertValue(node, Map.class))
                .collect(Collectors.toList());
        schemaManager.addDomainQuery(rootType.getName(), rootType, dataFetcher);
    }

    private GraphQLObjectType toObjectType(Descriptor descriptor, Map<String, GraphQLOutputType> types) {
        // A reference stands in for the type while it is being built, in case it refers to itself.
        types.put(descriptor.getFullName(), GraphQLTypeReference.typeRef(descriptor.getName()));
        GraphQLObjectType.Builder builder = GraphQLObjectType.newObject().name(descriptor.getName());
        for (FieldDescriptor field : descriptor.getFields()) {
            GraphQLOutputType type = toOutputType(field, types);
            // A repeated field becomes a list, so a repeated string field named tags gives
            // [String].
            builder.field(definition -> definition.name(field.getName())
                    .type(field.isRepeated() ? GraphQLList.list(type) : type));
        }
        GraphQLObjectType objectType = builder.build();
        // Replaces the placeholder reference, so later fields of this message type reuse the built
        // object.
        types.put(descriptor.getFullName(), objectType);
        return objectType;
    }

    private GraphQLOutputType toOutputType(FieldDescriptor field, Map<String, GraphQLOutputType> types) {
        switch (field.getJavaType()) {
            case INT:
                return Scalars.GraphQLInt;
            case LONG:
                return Scalars.GraphQLLong;
            case FLOAT:
            // GraphQL has one Float scalar, so both precisions map to it.
            case DOUBLE:
                return Scalars.GraphQLFloat;
            case BOOLEAN:
                return Scalars.GraphQLBoolean;
            case MESSAGE:
                GraphQLOutputType known = types.get(field.getMessageType().getFullName());
                // A hit may be the reference put in by toObjectType, so a message Node with a
                // field of type Node gets a reference to Node instead of endless recursion.
                return known != null ? known : toObjectType(field.getMessageType(), types);
            default:
                // STRING, BYTE_STRING and ENUM are text in the domain JSON
                return Scalars.GraphQLString;
        }
    }
}

/*
 * Supplies the DateTime scalar that GraphQLSchemaManager wires into its schema. Its coercing turns
 * outgoing values into ISO-8601 offset text. It turns incoming query variables and inline string
 * literals into ZonedDateTime, and reports bad input with the GraphQL coercing exception for each
 * direction.
 */
package org.kie.kogito.index.graphql;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.CoercingSerializeException;
import graphql.schema.GraphQLScalarType;

/**
 * Produces the GraphQL scalar {@code DateTime}: ISO-8601 text on the wire, ZonedDateTime in Java.
 */
@ApplicationScoped
public class GraphQLScalarTypeProducer {

    /**
     * With no scope annotation on the method, each injection gets a newly built scalar.
     */
    @Produces
    public GraphQLScalarType dateTimeScalar() {
        return GraphQLScalarType.newScalar()
                .name("DateTime")
                .description("An ISO-8601 date-time, such as 2019-11-20T10:15:30+01:00")
                .coercing(new Coercing<ZonedDateTime, String>() {

                    @Override
                    public String serialize(Object value) {
                        // Typed objects hold ZonedDateTime; domain JSON carries dates as text.
                        if (value instanceof ZonedDateTime) {
                            return format((ZonedDateTime) value);
                        }
                        if (value instanceof String) {
                            try {
                                // Reformats the text, so 2019-11-20T10:15:30+01:00[Europe/Paris]
                                // comes out as 2019-11-20T10:15:30+01:00.
                                return format(ZonedDateTime.parse((String) value));
                            } catch (DateTimeParseException e) {
                                throw new CoercingSerializeException("Invalid ISO-8601 date-time: " + value, e);
                            }
                        }
                        // Reached by null and by every type other than ZonedDateTime and String.
                        throw new CoercingSerializeException("Expected a ZonedDateTime or an ISO-8601 string, got: " + value);
                    }

                    @Override
                    public ZonedDateTime parseValue(Object value) {
                        if (value instanceof ZonedDateTime) {
                            return (ZonedDateTime) value;
                        }
                        try {
                            // Anything else, such as a variable's string, is parsed from its
                            // String.valueOf text; a null value becomes the text null and so fails
                            // to parse.
                            return ZonedDateTime.parse(String.valueOf(value));
                        } catch (DateTimeParseException e) {
                            throw new CoercingParseValueException("Invalid ISO-8601 date-time: " + value, e);
                        }
                    }

                    @Override
                    public ZonedDateTime parseLiteral(Object literal) {
                        // Only string literals are accepted; an inline number or enum is rejected
                        // before parsing.
                        if (!(literal instanceof StringValue)) {
                            throw new CoercingParseLiteralException("Expected a string literal, got: " + literal);
                        }
                        String value = ((StringValue) literal).getValue();
                        try {
                            // A literal such as 2019-11-20T10:15:30Z parses to a ZonedDateTime in
                            // UTC.
                            return ZonedDateTime.parse(value);
                        } catch (DateTimeParseException e) {
                            throw new CoercingParseLiteralException("Invalid ISO-8601 date-time: " + value, e);
                        }
                    }
                })
                .build();
    }

    private static String format(ZonedDateTime dateTime) {
        // Prints the offset, or Z for UTC, drops any region id, and shows fractional seconds only
        // when they are not zero.
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime);
    }
}

/*
 * Checks the DateTime scalar's coercing. A ZonedDateTime and its ISO-8601 text with an offset both
 * serialize to the same string. That text parses back to an equal ZonedDateTime both as a variable
 * value and as a string literal. Unparseable text or a number fails with the exception type
 * belonging to each step.
 */
package org.kie.kogito.index.graphql;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.CoercingSerializeException;
import graphql.schema.GraphQLScalarType;
import java.math.BigInteger;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

public class GraphQLScalarTypeProducerTest {

    @Test
    public void dateTimeScalar() {
        GraphQLScalarType scalar = new GraphQLScalarTypeProducer().dateTimeScalar();
        Coercing coercing = scalar.getCoercing();
        // The +01:00 offset must survive the round trip, because ZonedDateTime.equals also
        // compares the zone; a value normalized to another zone would fail.
        ZonedDateTime date = ZonedDateTime.of(2019, 11, 20, 10, 15, 30, 0, ZoneOffset.ofHours(1));
        String text = "2019-11-20T10:15:30+01:00";

        // assertAll runs every check and reports all failures together instead of stopping at the
        // first.
        assertAll(
                () -> assertEquals("DateTime", scalar.getName()),
                () -> assertEquals(text, coercing.serialize(date)),
                () -> assertEquals(text, coercing.serialize(text)),
                () -> assertEquals(date, coercing.parseValue(text)),
                () -> assertEquals(date, coercing.parseLiteral(new StringValue(text))),
                () -> assertThrows(CoercingSerializeException.class, () -> coercing.serialize("yesterday")),
                () -> assertThrows(CoercingSerializeException.class, () -> coercing.serialize(42)),
                () -> assertThrows(CoercingParseValueException.class, () -> coercing.parseValue("yesterday")),
                () -> assertThrows(CoercingParseLiteralException.class,
                        () -> coercing.parseLiteral(new StringValue("yesterday"))),
                () -> assertThrows(CoercingParseLiteralException.class,
                        () -> coercing.parseLiteral(new IntValue(BigInteger.ONE))));
    }
}

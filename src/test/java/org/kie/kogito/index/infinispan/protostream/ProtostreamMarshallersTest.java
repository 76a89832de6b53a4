/*
 * Round-trips the index model objects through the Protostream marshallers the producer supplies
 * and checks that nothing is lost or invented. Each test builds a value, serializes it to a
 * wrapped byte array, reads it back through the same context, and compares the two field by field.
 * Fully populated values and empty values are both covered.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Collections;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.infinispan.protostream.ProtobufUtil;
import org.infinispan.protostream.SerializationContext;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.json.ObjectMapperProducer;
import org.kie.kogito.index.model.NodeInstance;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.ProcessInstanceError;
import org.kie.kogito.index.model.UserTaskInstance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

public class ProtostreamMarshallersTest {

    /**
     * Uses the producer's mapper, so the JSON fields are parsed and written with the same settings
     * the marshallers use.
     */
    private final ObjectMapper mapper = new ObjectMapperProducer().objectMapper();
    /**
     * The 123 ms fraction and the named zone test precision. The marshallers must keep
     * milliseconds and the zone id, not only the instant.
     */
    private final ZonedDateTime start = ZonedDateTime.of(2019, 11, 5, 10, 15, 30, 123_000_000, ZoneId.of("Europe/Lisbon"));
    /**
     * Two hours later, converted to UTC. Lisbon is at offset +00:00 in November, so this is
     * 12:15:30.123Z. The offsets match start but the zone ids differ, and ZonedDateTime.equals
     * compares the zone id too.
     */
    private final ZonedDateTime end = start.plusHours(2).withZoneSameInstant(ZoneId.of("UTC"));
    private SerializationContext context;

    @BeforeEach
    public void setup() {
        ProtostreamProducer producer = new ProtostreamProducer();
        producer.mapper = mapper;
        // A fresh context for each test keeps registrations from piling up across tests.
        context = ProtobufUtil.newSerializationContext();
        // The descriptor goes in before the marshallers because registering a marshaller needs its
        // message type already defined in the context.
        context.registerProtoFiles(producer.kogitoTypesDescriptor());
        context.registerMarshaller(producer.nodeInstanceMarshaller());
        context.registerMarshaller(producer.processInstanceErrorMarshaller());
        context.registerMarshaller(producer.processInstanceMarshaller());
        context.registerMarshaller(producer.userTaskInstanceMarshaller());
    }

    private <T> T roundTrip(T value) throws Exception {
        // The wrapped form carries the type's identity with the payload, so the read side picks
        // the marshaller without being given the class. T is inferred from the argument.
        return ProtobufUtil.fromWrappedByteArray(context, ProtobufUtil.toWrappedByteArray(context, value));
    }

    private JsonNode json(String text) throws Exception {
        // Parsed with the same mapper, so expected and actual values compare as JsonNode trees.
        return mapper.readTree(text);
    }

    @Test
    public void processInstanceWithEveryField() throws Exception {
        NodeInstance node = new NodeInstance();
        node.setId("n1");
        node.setName("Start");
        node.setType("StartNode");
        node.setDefinitionId("_1");
        node.setEnter(start);
        node.setExit(end);
        ProcessInstanceError error = new ProcessInstanceError();
        error.setNodeDefinitionId("_2");
        error.setMessage("boom");
        ProcessInstance pi = new ProcessInstance();
        pi.setId("pi1");
        pi.setProcessId("travels");
        pi.setProcessName("Travels");
        pi.setState(5);
        pi.setStart(start);
        pi.setEnd(end);
        // Holds a nested object and an array, to check that variables survive as structured JSON
        // and not just as top-level fields.
        pi.setVariables(json("{\"traveller\":{\"name\":\"Ana\",\"age\":30},\"tags\":[1,2]}"));
        pi.setNodes(Collections.singletonList(node));
        pi.setError(error);

        ProcessInstance read = roundTrip(pi);

        assertEquals("pi1", read.getId());
        assertEquals("travels", read.getProcessId());
        assertEquals("Travels", read.getProcessName());
        assertEquals(5, read.getState());
        assertEquals(start, read.getStart());
        assertEquals(end, read.getEnd());
        // JsonNode equality is structural and also compares node types, so a number read back as a
        // different numeric node type would fail here.
        assertEquals(pi.getVariables(), read.getVariables());
        assertEquals(1, read.getNodes().size());
        NodeInstance readNode = read.getNodes().get(0);
        assertEquals("n1", readNode.getId());
        assertEquals("Start", readNode.getName());
        assertEquals("StartNode", readNode.getType());
        assertEquals("_1", readNode.getDefinitionId());
        assertEquals(start, readNode.getEnter());
        assertEquals(end, readNode.getExit());
        assertEquals("_2", read.getError().getNodeDefinitionId());
        assertEquals("boom", read.getError().getMessage());
    }

    @Test
    public void processInstanceWithNulls() throws Exception {
        // An instance with no fields set. Every getter must return null afterwards, never an empty
        // string, empty list, zero or an empty error object.
        ProcessInstance read = roundTrip(new ProcessInstance());

        assertNull(read.getId());
        assertNull(read.getProcessId());
        assertNull(read.getProcessName());
        // A null state shows the field is boxed, so an absent state must stay distinct from 0.
        assertNull(read.getState());
        assertNull(read.getStart());
        assertNull(read.getEnd());
        assertNull(read.getVariables());
        assertNull(read.getNodes());
        assertNull(read.getError());

        NodeInstance node = roundTrip(new NodeInstance());
        assertNull(node.getId());
        assertNull(node.getName());
        assertNull(node.getType());
        assertNull(node.getDefinitionId());
        assertNull(node.getEnter());
        assertNull(node.getExit());

        ProcessInstanceError error = roundTrip(new ProcessInstanceError());
        assertNull(error.getNodeDefinitionId());
        assertNull(error.getMessage());
    }

    @Test
    public void userTaskInstanceWithEveryFieldAndWithNulls() throws Exception {
        UserTaskInstance task = new UserTaskInstance();
        task.setId("t1");
        task.setName("Approve");
        task.setState("Completed");
        task.setActualOwner("john");
        task.setProcessInstanceId("pi1");
        task.setProcessId("travels");
        task.setStarted(start);
        task.setCompleted(end);
        task.setInputs(json("{\"amount\":10.5}"));
        // Holds an explicit JSON null. ObjectNode equality compares children, so "note" must come
        // back as a null node, not be dropped.
        task.setOutputs(json("{\"approved\":true,\"note\":null}"));

        UserTaskInstance read = roundTrip(task);

        assertEquals("t1", read.getId());
        assertEquals("Approve", read.getName());
        assertEquals("Completed", read.getState());
        assertEquals("john", read.getActualOwner());
        assertEquals("pi1", read.getProcessInstanceId());
        assertEquals("travels", read.getProcessId());
        assertEquals(start, read.getStarted());
        assertEquals(end, read.getCompleted());
        assertEquals(task.getInputs(), read.getInputs());
        assertEquals(task.getOutputs(), read.getOutputs());

        // The null round trip is in the same test as the full one, checking that the user task
        // marshaller handles absent fields too.
        UserTaskInstance empty = roundTrip(new UserTaskInstance());
        assertNull(empty.getId());
        assertNull(empty.getName());
        assertNull(empty.getState());
        assertNull(empty.getActualOwner());
        assertNull(empty.getProcessInstanceId());
        assertNull(empty.getProcessId());
        assertNull(empty.getStarted());
        assertNull(empty.getCompleted());
        assertNull(empty.getInputs());
        assertNull(empty.getOutputs());
    }
}

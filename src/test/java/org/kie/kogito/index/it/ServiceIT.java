/*
 * Runs the packaged service against a watched temporary folder of proto files and drives it end to
 * end. Events go in through Kafka, and results are read back through GraphQL. The tests run in a
 * fixed order and share one service process. Later tests depend on earlier ones: the last one
 * stops the service, and some queries find instances indexed by earlier tests. Index waits poll
 * GraphQL until the expected text appears, because indexing is asynchronous.
 */
package org.kie.kogito.index.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The service as the start command runs it, with a watched folder of domain .proto files: one
 * valid (process "travels"), one invalid, and one added while the service runs.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ServiceIT {

    /**
     * Topic names the test writes to. The consumer groups checked in the first test subscribe to
     * these.
     */
    static final String PROCESSES = "kogito-processinstances-events";
    static final String TASKS = "kogito-usertaskinstances-events";

    static ServiceProcess service;
    /**
     * Kept static so the second test can drop a new file into the same folder while the service is
     * watching it.
     */
    static Path protos;

    @BeforeAll
    static void start() throws Exception {
        protos = Files.createTempDirectory("protos");
        Files.writeString(protos.resolve("travels.proto"), "package org.acme.travels;\n"
                + "message Traveller { optional string firstName = 1; optional string lastName = 2; }\n"
                + "message Travels { optional Traveller traveller = 1; optional string destination = 2; optional int32 nights = 3; }\n");
        // Refers to the type Unknown, which no file defines, so this file cannot be registered.
        // The second test expects it to be logged as an error.
        Files.writeString(protos.resolve("broken.proto"), "message Broken { optional Unknown x = 1; }\n");
        service = new ServiceProcess(8181, Map.of("kogito.protobuf.folder", protos.toString(), "kogito.protobuf.watch", "true"));
    }

    @AfterAll
    static void close() throws Exception {
        service.close();
    }

    /**
     * Builds a CloudEvent 0.3 JSON string by concatenation. end, nodes and variables are inserted
     * as raw JSON, so callers pass "null" or a quoted timestamp for end. The event id is a fresh
     * UUID, so every record is distinct even when the payload repeats.
     */
    static String processEvent(String id, String processId, int state, String end, String nodes, String variables) {
        return "{\"specversion\": \"0.3\", \"id\": \"" + UUID.randomUUID() + "\", \"type\": \"ProcessInstanceEvent\", "
                + "\"source\": \"/" + processId + "\", \"time\": \"2019-11-20T10:15:30+01:00\", \"data\": {"
                + "\"id\": \"" + id + "\", \"processId\": \"" + processId + "\", \"processName\": \"Travels\", "
                + "\"state\": " + state + ", \"start\": \"2019-11-20T10:15:30+01:00\", \"end\": " + end + ", "
                + "\"variables\": " + variables + ", \"nodes\": [" + nodes + "]}}";
    }

    /**
     * owner is raw JSON like end above, either "null" or a quoted name.
     */
    static String taskEvent(String id, String processInstanceId, String state, String owner) {
        return "{\"specversion\": \"0.3\", \"id\": \"" + UUID.randomUUID() + "\", \"type\": \"UserTaskInstanceEvent\", "
                + "\"source\": \"/travels\", \"time\": \"2019-11-20T10:16:30+01:00\", \"data\": {"
                + "\"id\": \"" + id + "\", \"name\": \"ConfirmTravel\", \"state\": \"" + state + "\", "
                + "\"actualOwner\": " + owner + ", \"processInstanceId\": \"" + processInstanceId + "\", "
                + "\"processId\": \"travels\", \"started\": \"2019-11-20T10:16:30+01:00\"}}";
    }

    /**
     * Each node gets a random id, so nodes with the same name in later events are still separate
     * entries.
     */
    static String node(String name) {
        return "{\"id\": \"" + UUID.randomUUID() + "\", \"name\": \"" + name + "\", \"type\": \"HumanTaskNode\", "
                + "\"enter\": \"2019-11-20T10:15:31+01:00\"}";
    }

    /** Runs the query until its answer contains every expected text, and returns the last answer. */
    static String awaitQuery(String query, String... expected) throws Exception {
        // An array so the lambda can keep the latest answer, because a captured local could not be
        // reassigned.
        String[] answer = new String[1];
        ServiceProcess.waitFor(() -> {
            try {
                answer[0] = service.graphql(query);
            } catch (Exception e) {
                // A failed request counts as not ready yet, so polling continues until the
                // 60-second limit.
                return false;
            }
            for (String text : expected) {
                if (!answer[0].contains(text)) {
                    return false;
                }
            }
            return true;
        }, 60);
        // Returns the last answer whether or not every text appeared. Callers that need a match
        // assert on the result themselves.
        return answer[0];
    }

    @Test
    @Order(1)
    void startsListensAndSubscribesItsChannels() throws Exception {
        String output = service.output();
        // The exact startup line, including service and Quarkus versions, is part of what this
        // test checks.
        assertTrue(output.contains("data-index-service 0.6.0 (running on Quarkus 0.27.0) started"), output);
        assertEquals(404, service.send(service.request("/nothing-here")).statusCode());
        // Each of the four consumer groups must log its subscription within 30 seconds. The group
        // name is the assertion message, so a failure names the group that stalled.
        for (String group : new String[] { "processinstances", "processdomain", "usertaskinstances", "usertaskdomain" }) {
            assertTrue(ServiceProcess.waitFor(() -> service.output().contains("groupId=kogito-data-index-" + group
                    + "] Subscribed to topic(s)"), 30), group);
        }
    }

    @Test
    @Order(2)
    void registersValidDomainModelsAndReportsInvalidOnes() throws Exception {
        // Introspection lists the query fields. The domain model registered from travels.proto
        // shows up as a field named Travels.
        String answer = service.graphql("{ __schema { queryType { fields { name } } } }");
        assertTrue(answer.contains("\"Travels\""), answer);
        assertTrue(service.output().contains("ERROR") && service.output().contains("broken.proto"));
        assertFalse(answer.contains("Broken"), answer);
        // Written after startup, so it only appears if the folder watch picks it up. awaitQuery
        // polls for it.
        Files.writeString(protos.resolve("flights.proto"), "package org.acme.flights;\n"
                + "message Flights { optional string flightNumber = 1; }\n");
        awaitQuery("{ __schema { queryType { fields { name } } } }", "\"Flights\"");
    }

    @Test
    @Order(3)
    void indexesProcessInstancesWithTheirLatestState() throws Exception {
        String first = "pi-" + UUID.randomUUID();
        String second = "pi-" + UUID.randomUUID();
        // The first instance is sent twice: once at state 1 with no end, then at state 2 with an
        // end, an extra node and new variables. The second instance is a control.
        ServiceProcess.produce(PROCESSES,
                processEvent(first, "orders", 1, "null", node("Start"), "{\"amount\": 10}"),
                processEvent(first, "orders", 2, "\"2019-11-20T11:00:00+01:00\"", node("Start") + ", " + node("End"),
                        "{\"amount\": 12}"),
                processEvent(second, "orders", 1, "null", node("Start"), "{}"));
        // Waits on the end timestamp as well as both ids, because only the second event for the
        // first instance carries it. Once it appears, that update has been indexed.
        String answer = awaitQuery("{ ProcessInstances { id state end variables nodes { name } } }", first, second,
                "2019-11-20T11:00:00+01:00");
        // Cuts the answer from the first instance's id to the first closing brace after its nodes
        // key, so the state and variables checks look only at that instance.
        String entry = answer.substring(answer.indexOf(first));
        entry = entry.substring(0, entry.indexOf('}', entry.indexOf("nodes")));
        assertTrue(entry.contains("\"state\":2") && entry.contains("amount") && entry.contains("12"), answer);
        // The End node only exists in the second event, so finding it shows the node list was
        // updated.
        assertTrue(answer.contains("{\"name\":\"End\"}"), answer);
    }

    @Test
    @Order(4)
    void indexesUserTasksWithTheirLatestStateAndOwner() throws Exception {
        String task = "task-" + UUID.randomUUID();
        ServiceProcess.produce(TASKS, taskEvent(task, "pi-x", "Ready", "null"),
                taskEvent(task, "pi-x", "Completed", "\"jdoe\""));
        // The exact serialized object, with fields in query order. It only matches once the
        // Completed event has replaced the Ready one and set the owner.
        String completed = "{\"id\":\"" + task + "\",\"name\":\"ConfirmTravel\",\"state\":\"Completed\","
                + "\"actualOwner\":\"jdoe\"}";
        String answer = awaitQuery("{ UserTaskInstances { id name state actualOwner } }", completed);
        assertTrue(answer.contains(completed), answer);
    }

    @Test
    @Order(5)
    void indexesDomainDataOfAProcessWithADomainModel() throws Exception {
        String instance = "travel-" + UUID.randomUUID();
        String task = "task-" + UUID.randomUUID();
        // Uses the travels process, which has a domain model. Its variables should fill the
        // Travels fields, and the task event links to it through processInstanceId.
        ServiceProcess.produce(PROCESSES, processEvent(instance, "travels", 1, "null", node("Start"),
                "{\"destination\": \"Paris\", \"nights\": 3, \"traveller\": {\"firstName\": \"Jan\"}}"));
        ServiceProcess.produce(TASKS, taskEvent(task, instance, "Ready", "\"jdoe\""));
        String answer = awaitQuery("{ Travels { id destination nights traveller { firstName } "
                + "metadata { processInstances { id state } userTasks { id state } } } }", instance, task);
        // Goes back from the instance id to the nearest opening brace, so the substring starts at
        // that Travels object.
        String object = answer.substring(answer.lastIndexOf("{", answer.indexOf(instance)));
        assertTrue(object.startsWith("{\"id\":\"" + instance + "\",\"destination\":\"Paris\",\"nights\":3,"
                + "\"traveller\":{\"firstName\":\"Jan\"}"), answer);
        assertTrue(object.contains("\"processInstances\":[{\"id\":\"" + instance + "\",\"state\":1}]"), answer);
        assertTrue(object.contains("\"userTasks\":[{\"id\":\"" + task + "\",\"state\":\"Ready\"}]"), answer);
        // Splitting on the id-and-destination prefix gives one more piece than there are matches.
        // A count of exactly one means the process event and the task event were merged into one
        // object, not stored as two.
        assertEquals(1, answer.split("\"id\":\"" + instance + "\",\"destination").length - 1, answer);
    }

    @Test
    @Order(6)
    void skipsARecordThatIsNotACloudEventAndIndexesTheNextOne() throws Exception {
        String next = "pi-" + UUID.randomUUID();
        // The first record is not JSON and the second has no data. The valid event after them must
        // still be indexed, so the consumer has to skip bad records rather than stop.
        ServiceProcess.produce(PROCESSES, "this is not JSON", "{\"id\": \"no data\"}",
                processEvent(next, "orders", 1, "null", node("Start"), "{}"));
        awaitQuery("{ ProcessInstances { id } }", next);
    }

    @Test
    @Order(7)
    void answersQueriesWithIsoDatesAndReportsBadOnes() throws Exception {
        // The start timestamp must come back with its original +01:00 offset, not converted to
        // another zone.
        String answer = awaitQuery("{ ProcessInstances { id state start nodes { name } } UserTaskInstances { id name state } }",
                "\"start\":\"2019-11-20T10:15:30+01:00\"");
        assertFalse(answer.contains("\"errors\""), answer);
        // A truncated query must produce a syntax error, not a failed HTTP call.
        answer = service.graphql("{ ProcessInstances { id ");
        assertTrue(answer.contains("\"errors\"") && answer.contains("InvalidSyntax"), answer);
        answer = service.graphql("{ ProcessInstances { noSuchField } }");
        assertTrue(answer.contains("\"errors\"") && answer.contains("noSuchField"), answer);
        // The service still answers valid queries normally after the bad ones.
        assertTrue(service.graphql("{ UserTaskInstances { id } }").startsWith("{\"data\""));
    }

    @Test
    @Order(8)
    void servesNoGraphiqlPageWhenItIsOff() throws Exception {
        // This service's properties do not turn the GraphiQL page on, unlike the HttpSettingsIT
        // setup.
        assertNotEquals(200, service.send(service.request("/graphiql/")).statusCode());
    }

    @Test
    @Order(9)
    void stopsOnSigterm() throws Exception {
        // Records the log length so the checks below look only at what was logged during shutdown.
        int before = service.output().length();
        // The process is stopped here, so this must stay the last ordered test. close() afterwards
        // finds the process dead and does nothing.
        service.stop();
        String stopping = service.output().substring(before);
        assertTrue(stopping.contains("stopped in"), stopping);
        assertFalse(stopping.contains("ERROR") || stopping.contains("Exception"), stopping);
    }
}

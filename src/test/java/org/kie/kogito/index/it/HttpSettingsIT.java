/*
 * Integration checks for HTTP settings that are given only as system properties when the service
 * starts. One service process is started for the whole class on its own port. The tests then probe
 * CORS headers, a path-based deny permission, and whether the GraphiQL page is served.
 */
package org.kie.kogito.index.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The service with CORS on, a deny permission on one path and the GraphiQL page on, all set as
 * system properties on the start command.
 */
class HttpSettingsIT {

    static ServiceProcess service;

    @BeforeAll
    static void start() throws Exception {
        // Each entry becomes a -D option on the service's command line. The deny permission covers
        // /graphql only, so /graphiql/ stays reachable for the other two tests.
        service = new ServiceProcess(8182, Map.of(
                "quarkus.http.cors", "true",
                "quarkus.http.auth.permission.closed.paths", "/graphql",
                "quarkus.http.auth.permission.closed.policy", "deny",
                "kogito.graphql.ui", "true"));
    }

    @AfterAll
    static void close() throws Exception {
        service.close();
    }

    @Test
    void answersCrossOriginRequestsWithCorsHeaders() throws Exception {
        HttpResponse<String> response = service.send(service.request("/graphiql/")
                .header("Origin", "http://example.org"));
        assertEquals("http://example.org", response.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
    }

    @Test
    void refusesAPathThatADenyPermissionCovers() throws Exception {
        HttpResponse<String> response = service.send(service.request("/graphql").header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"query\": \"{ ProcessInstances { id } }\"}")));
        // Either 401 or 403 counts as refusal. The status and body are the failure message, so an
        // unexpected success shows what the service answered.
        assertTrue(response.statusCode() == 401 || response.statusCode() == 403, response.statusCode() + " " + response.body());
    }

    @Test
    void servesTheGraphiqlPageWhenItIsOn() throws Exception {
        HttpResponse<String> response = service.send(service.request("/graphiql/"));
        assertEquals(200, response.statusCode());
        // Compared in lower case so the page title's capitalization does not matter.
        assertTrue(response.body().toLowerCase().contains("graphiql"));
    }
}

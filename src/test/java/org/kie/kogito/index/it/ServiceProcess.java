/*
 * Starts the packaged service jar as a child process and gives the tests ways to work with it.
 * They can read its log, send HTTP requests and GraphQL queries, publish Kafka records and poll
 * for conditions. The constructor blocks until the log shows the service started, or it throws.
 * Stop or close ends the process. One instance owns one process, one port and one log file.
 */
package org.kie.kogito.index.it;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;

/**
 * Runs the packaged service as the start command does (java -jar, GeneratedMain) with extra
 * system properties, against the Kafka broker and Infinispan server that the test command started.
 */
public class ServiceProcess implements AutoCloseable {

    /**
     * One client shared by all instances. It is pinned to HTTP/1.1, so requests are sent without
     * HTTP/2 upgrade negotiation.
     */
    static final HttpClient HTTP = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    final int port;
    /**
     * The merged stdout and stderr of the child. Every output() call rereads the whole file.
     */
    final Path log;
    final Process process;

    public ServiceProcess(int port, Map<String, String> properties) throws Exception {
        this.port = port;
        this.log = Files.createTempFile("data-index-service", ".log");
        List<String> command = new ArrayList<>();
        // Uses the same Java installation that runs the tests.
        command.add(System.getProperty("java.home") + "/bin/java");
        command.add("-Dquarkus.http.port=" + port);
        // The -D options must come before -jar. Anything after the jar path would be passed as
        // program arguments, not system properties.
        properties.forEach((key, value) -> command.add("-D" + key + "=" + value));
        command.add("-jar");
        command.add(jar().getAbsolutePath());
        process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        // Stops waiting early if the process exits, so a failed start is reported right away
        // rather than after 90 seconds.
        waitFor(() -> output().contains("started in") || !process.isAlive(), 90);
        if (!process.isAlive() || !output().contains("started in")) {
            throw new IllegalStateException("service did not start:\n" + output());
        }
    }

    static File jar() {
        // Picks the first matching jar in target. The order listFiles returns is not defined, so
        // with several matches any one may be chosen.
        File[] jars = new File("target").listFiles((dir, name) -> name.matches("data-index-service-.*\\.jar"));
        // listFiles returns null when the target directory does not exist, which is handled the
        // same as an empty result.
        if (jars == null || jars.length == 0) {
            throw new IllegalStateException("run the tests after mvn package");
        }
        return jars[0];
    }

    public String output() {
        try {
            // Read as ISO-8859-1 because every byte decodes under it. A UTF-8 read could throw on
            // bytes in the log that are not valid UTF-8.
            return Files.readString(log, StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        // Every request gets a 30-second timeout, so a stalled service fails the call instead of
        // hanging the test.
        return HTTP.send(request.timeout(Duration.ofSeconds(30)).build(), HttpResponse.BodyHandlers.ofString());
    }

    public HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path));
    }

    /** POSTs a GraphQL query to /graphql and returns the response body. */
    public String graphql(String query) throws Exception {
        // Backslashes are escaped before quotes. Doing quotes first would double the backslashes
        // just added, so a"b would become a\\"b instead of a\"b.
        String body = "{\"query\": \"" + query.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
        return send(request("/graphql").header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body))).body();
    }

    public static void produce(String topic, String... values) {
        Properties config = new Properties();
        // Connects to the broker at a fixed local address. The records have no key.
        config.put("bootstrap.servers", "127.0.0.1:9092");
        config.put("key.serializer", StringSerializer.class.getName());
        config.put("value.serializer", StringSerializer.class.getName());
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(config)) {
            for (String value : values) {
                producer.send(new ProducerRecord<>(topic, value));
            }
            // Flushes so every record has been handed to the broker before the producer closes and
            // the method returns.
            producer.flush();
        }
    }

    public static boolean waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        // Multiplies by 1000L, so the arithmetic is done in long.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) {
                return true;
            }
            // Checks every 250 ms. The final check after the loop counts a condition that became
            // true during the last sleep.
            Thread.sleep(250);
        }
        return condition.getAsBoolean();
    }

    /** Stops the service with SIGTERM and returns its exit code. */
    public int stop() throws InterruptedException {
        // Asks for normal termination first, so the service can log its shutdown. ServiceIT checks
        // that log.
        process.destroy();
        if (!process.waitFor(60, java.util.concurrent.TimeUnit.SECONDS)) {
            // Kills the process forcibly only after 60 seconds without an exit.
            process.destroyForcibly();
        }
        return process.exitValue();
    }

    @Override
    public void close() throws Exception {
        // Skips stopping when the process has already exited, for example after stop() in
        // ServiceIT.
        if (process.isAlive()) {
            stop();
        }
    }
}

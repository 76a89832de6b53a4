/*
 * Takes the CloudEvents of four Kafka channels and feeds them to IndexingService. Process and user
 * task instance events are indexed through runBlocking, whose returned stage the channel waits on
 * before acknowledging. Domain events are first reshaped into a JSON document and sent over the
 * Vert.x event bus to the address named by their process id. The consumer on that address exists
 * only after onDomainModelRegisteredEvent has run for that process, and it indexes the document
 * with indexModel. The domainConsumers map is the state shared by registration, the domain
 * handlers and shutdown.
 */
package org.kie.kogito.index.messaging;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import io.vertx.core.Context;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;
import io.vertx.core.eventbus.MessageConsumer;
import org.eclipse.microprofile.reactive.messaging.Acknowledgment;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.jboss.logging.Logger;
import org.kie.kogito.index.event.DomainModelRegisteredEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.index.service.IndexingService;
import org.kie.kogito.index.vertx.ObjectNodeMessageCodec;

/**
 * Indexes the process and user task events of the four Kafka channels. Domain events are turned
 * into domain object JSON and sent over the event bus to the consumer of their process, which
 * exists once a domain model is registered for that process.
 */
@ApplicationScoped
public class ReactiveMessagingEventConsumer {

    private static final Logger LOGGER = Logger.getLogger(ReactiveMessagingEventConsumer.class);

    @Inject
    ObjectNodeMessageCodec codec;

    @Inject
    EventBus eventBus;

    @Inject
    IndexingService indexingService;

    /**
     * Maps a process id to its event bus consumer; it is written by registration and read by the
     * domain handlers, and a present key is what sendToDomainConsumer checks before sending.
     */
    private final Map<String, MessageConsumer<ObjectNode>> domainConsumers = new ConcurrentHashMap<>();

    @PostConstruct
    void setup() {
        // Makes the codec the default for ObjectNode, so send and consumer carry ObjectNode bodies
        // without naming a codec; without it the event bus rejects ObjectNode messages.
        eventBus.registerDefaultCodec(ObjectNode.class, codec);
    }

    @PreDestroy
    void destroy() {
        // Consumers are unregistered first, then the codec they rely on is removed.
        domainConsumers.values().forEach(MessageConsumer::unregister);
        domainConsumers.clear();
        eventBus.unregisterDefaultCodec(ObjectNode.class);
    }

    @Incoming("kogito-processinstances-events")
    @Acknowledgment(Acknowledgment.Strategy.POST_PROCESSING)
    public CompletionStage<Void> onProcessInstanceEvent(KogitoProcessCloudEvent event) {
        // A null event means the record could not be read as a process CloudEvent; it is logged
        // and acknowledged with an already completed stage, so the record is skipped.
        if (event == null) {
            LOGGER.warn("Skipping a process instance record that is not a process CloudEvent");
            return CompletableFuture.completedFuture(null);
        }
        LOGGER.debugf("Process instance event received: %s", event);
        // The returned stage completes only after indexing has finished or failed and been logged,
        // and only then is the record acknowledged.
        return runBlocking(() -> indexingService.indexProcessInstance(event.getData()), event);
    }

    @Incoming("kogito-usertaskinstances-events")
    @Acknowledgment(Acknowledgment.Strategy.POST_PROCESSING)
    public CompletionStage<Void> onUserTaskInstanceEvent(KogitoUserTaskCloudEvent event) {
        if (event == null) {
            LOGGER.warn("Skipping a user task instance record that is not a user task CloudEvent");
            return CompletableFuture.completedFuture(null);
        }
        LOGGER.debugf("User task instance event received: %s", event);
        return runBlocking(() -> indexingService.indexUserTaskInstance(event.getData()), event);
    }

    @Incoming("kogito-processdomain-events")
    @Acknowledgment(Acknowledgment.Strategy.POST_PROCESSING)
    public CompletionStage<Void> onProcessInstanceDomainEvent(KogitoProcessCloudEvent event) {
        if (event == null) {
            LOGGER.warn("Skipping a process domain record that is not a process CloudEvent");
        } else {
            ProcessInstance pi = event.getData();
            // The process id picks the event bus address the domain document goes to.
            sendToDomainConsumer(pi.getProcessId(), processDomainObject(pi), event);
        }
        // Completes at once: sending on the event bus does not wait for the domain consumer, so
        // the record is acknowledged before its domain document is indexed.
        return CompletableFuture.completedFuture(null);
    }

    @Incoming("kogito-usertaskdomain-events")
    @Acknowledgment(Acknowledgment.Strategy.POST_PROCESSING)
    public CompletionStage<Void> onUserTaskInstanceDomainEvent(KogitoUserTaskCloudEvent event) {
        if (event == null) {
            LOGGER.warn("Skipping a user task domain record that is not a user task CloudEvent");
        } else {
            UserTaskInstance ut = event.getData();
            sendToDomainConsumer(ut.getProcessId(), userTaskDomainObject(ut), event);
        }
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Starts, once per process id, the event bus consumer that indexes that process's domain
     * objects.
     */
    public void onDomainModelRegisteredEvent(@Observes DomainModelRegisteredEvent event) {
        // computeIfAbsent makes a repeated registration for the same process id do nothing, so
        // each process id has at most one consumer in the map.
        domainConsumers.computeIfAbsent(event.getProcessId(), id -> {
            LOGGER.infof("Indexing domain data of process %s", id);
            // The consumer address is the process id itself, the same address sendToDomainConsumer
            // sends to.
            return eventBus.<ObjectNode> consumer(id, message -> {
                ObjectNode json = message.body();
                // The stage from runBlocking is not used here; a failure is only logged inside
                // run.
                runBlocking(() -> indexingService.indexModel(id, json), json);
            });
        });
    }

    private void sendToDomainConsumer(String processId, ObjectNode json, Object event) {
        // Domain events with a null process id or no registered model are logged and dropped, not
        // queued, so one that arrives before its model is registered is lost.
        if (processId == null || !domainConsumers.containsKey(processId)) {
            LOGGER.infof("No domain model registered for process %s, skipping domain event %s", processId, event);
            return;
        }
        // send delivers to one consumer at the address, encoding the body with the default
        // ObjectNode codec registered in setup.
        eventBus.send(processId, json);
    }

    /**
     * Runs the blocking indexing work off the event loop (ordered on the current Vert.x context)
     * and completes once it is done. A failure is logged and the stage still completes, so the
     * channel goes on consuming.
     */
    private CompletionStage<Void> runBlocking(Runnable task, Object source) {
        // done completes on both paths and never exceptionally, because run catches
        // RuntimeException.
        CompletableFuture<Void> done = new CompletableFuture<>();
        Context context = Vertx.currentContext();
        // Outside any Vert.x context, or off an event loop thread, the task runs right here and
        // done is already complete when returned.
        if (context == null || !Context.isOnEventLoopThread()) {
            run(task, source);
            done.complete(null);
            return done;
        }
        // With ordered set to true, blocking tasks from the same context run one after another, so
        // events of a channel are indexed in arrival order.
        context.<Void> executeBlocking(promise -> {
            run(task, source);
            // The result handler then completes done whatever the outcome of the blocking code.
            promise.complete();
        }, true, result -> done.complete(null));
        return done;
    }

    private static void run(Runnable task, Object source) {
        try {
            task.run();
        } catch (RuntimeException e) {
            // Only RuntimeException is caught; it is logged with the event or JSON that caused it
            // and then swallowed.
            LOGGER.errorf(e, "Error indexing %s", source);
        }
    }

    /**
     * {"id": instance id, each variable, "metadata": {"processInstances": [{id, processId,
     * processName, state, start, end}]}}
     */
    static ObjectNode processDomainObject(ProcessInstance pi) {
        ObjectNode json = JsonNodeFactory.instance.objectNode();
        JsonNode variables = pi.getVariables();
        // Variables that are not an object node, such as an array, a text value or null, add
        // nothing.
        if (variables != null && variables.isObject()) {
            // deepCopy leaves the instance's own variables node unchanged when fields are added to
            // json.
            json.setAll((ObjectNode) variables.deepCopy());
        }
        // Put after the variables, so it overrides any variable named id: variables
        // {"id":"x","amount":5} on instance "abc" give {"id":"abc","amount":5,...}.
        json.put("id", pi.getId());
        ObjectNode element = JsonNodeFactory.instance.objectNode();
        putIfPresent(element, "id", pi.getId());
        putIfPresent(element, "processId", pi.getProcessId());
        putIfPresent(element, "processName", pi.getProcessName());
        // state is an Integer, so it is checked here instead of going through putIfPresent, which
        // takes only strings; it is written as a JSON number.
        if (pi.getState() != null) {
            element.put("state", pi.getState());
        }
        // A null date becomes a null string in format and is then left out.
        putIfPresent(element, "start", format(pi.getStart()));
        putIfPresent(element, "end", format(pi.getEnd()));
        // putObject replaces any "metadata" field copied from the variables; the array holds
        // exactly this one element.
        json.putObject("metadata").putArray("processInstances").add(element);
        return json;
    }

    /**
     * {"id": process instance id, "metadata": {"userTasks": [{id, name, state, actualOwner,
     * started, completed}]}}
     */
    static ObjectNode userTaskDomainObject(UserTaskInstance ut) {
        ObjectNode json = JsonNodeFactory.instance.objectNode();
        // Keyed by the process instance id, not the task id, so task and process documents of one
        // process instance share the same id.
        json.put("id", ut.getProcessInstanceId());
        ObjectNode element = JsonNodeFactory.instance.objectNode();
        putIfPresent(element, "id", ut.getId());
        putIfPresent(element, "name", ut.getName());
        // The task state is a String, unlike the process state, so putIfPresent handles it.
        putIfPresent(element, "state", ut.getState());
        putIfPresent(element, "actualOwner", ut.getActualOwner());
        putIfPresent(element, "started", format(ut.getStarted()));
        putIfPresent(element, "completed", format(ut.getCompleted()));
        json.putObject("metadata").putArray("userTasks").add(element);
        return json;
    }

    /**
     * A null value leaves the field out entirely rather than writing a JSON null.
     */
    private static void putIfPresent(ObjectNode node, String field, String value) {
        if (value != null) {
            node.put(field, value);
        }
    }

    private static String format(ZonedDateTime date) {
        // ISO_OFFSET_DATE_TIME keeps only the offset: a time of 10:15:30 at offset +01:00 ends in
        // +01:00 with no bracketed zone name.
        return date == null ? null : DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date);
    }
}

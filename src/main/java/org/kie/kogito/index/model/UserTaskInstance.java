/*
 * Mutable holder for one user task of a process instance. ReactiveMessagingEventConsumer reads it
 * to build the user task domain document, which takes processInstanceId as the document id and
 * processId as the event bus address. Fields start null and setters do no checks.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The indexed state of a user task of a process instance.
 */
public class UserTaskInstance {

    private String id;
    private String name;
    /**
     * Plain text, unlike the Integer state of ProcessInstance; copied into the domain document
     * unchanged.
     */
    private String state;
    private String actualOwner;
    /**
     * Becomes the "id" of the user task domain document, so it should match the id of the owning
     * ProcessInstance.
     */
    private String processInstanceId;
    /**
     * Picks the event bus address; when null the domain event is dropped.
     */
    private String processId;
    /**
     * started and completed are written to the domain document as ISO offset date-times and left
     * out there when null.
     */
    private ZonedDateTime started;
    private ZonedDateTime completed;
    /**
     * inputs and outputs are not written into the domain document by userTaskDomainObject.
     */
    private JsonNode inputs;
    private JsonNode outputs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getActualOwner() {
        return actualOwner;
    }

    public void setActualOwner(String actualOwner) {
        this.actualOwner = actualOwner;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public ZonedDateTime getStarted() {
        return started;
    }

    public void setStarted(ZonedDateTime started) {
        this.started = started;
    }

    public ZonedDateTime getCompleted() {
        return completed;
    }

    public void setCompleted(ZonedDateTime completed) {
        this.completed = completed;
    }

    public JsonNode getInputs() {
        return inputs;
    }

    public void setInputs(JsonNode inputs) {
        this.inputs = inputs;
    }

    public JsonNode getOutputs() {
        return outputs;
    }

    public void setOutputs(JsonNode outputs) {
        this.outputs = outputs;
    }
}

/*
 * Mutable holder for a process instance as indexed, read by ReactiveMessagingEventConsumer to
 * build the process domain document. Every field starts null and the setters accept any value,
 * null included.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The indexed state of a process instance.
 */
public class ProcessInstance {

    private String id;
    private String processId;
    private String processName;
    /**
     * Boxed so an unset state stays null; processDomainObject writes it only when non-null, as a
     * JSON number.
     */
    private Integer state;
    private ZonedDateTime start;
    private ZonedDateTime end;
    /**
     * Any JSON; processDomainObject copies its fields into the domain document only when it is an
     * object node, deep-copying them so this node is not changed.
     */
    private JsonNode variables;
    /**
     * getNodes returns the stored list itself, so changes made through it change this instance.
     */
    private List<NodeInstance> nodes;
    /**
     * Null when no error has been set.
     */
    private ProcessInstanceError error;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public ZonedDateTime getStart() {
        return start;
    }

    public void setStart(ZonedDateTime start) {
        this.start = start;
    }

    public ZonedDateTime getEnd() {
        return end;
    }

    public void setEnd(ZonedDateTime end) {
        this.end = end;
    }

    public JsonNode getVariables() {
        return variables;
    }

    public void setVariables(JsonNode variables) {
        this.variables = variables;
    }

    public List<NodeInstance> getNodes() {
        return nodes;
    }

    public void setNodes(List<NodeInstance> nodes) {
        this.nodes = nodes;
    }

    public ProcessInstanceError getError() {
        return error;
    }

    public void setError(ProcessInstanceError error) {
        this.error = error;
    }
}

/*
 * Plain mutable holder for one node of a process instance, with a getter and setter per field and
 * no checks; ProcessInstance keeps a list of these.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;

/**
 * A node that a process instance has entered.
 */
public class NodeInstance {

    private String id;
    private String name;
    /**
     * Free text; nothing here restricts its values.
     */
    private String type;
    private String definitionId;
    /**
     * enter and exit are ZonedDateTime, so they carry their zone; like every field they stay null
     * until set.
     */
    private ZonedDateTime enter;
    private ZonedDateTime exit;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDefinitionId() {
        return definitionId;
    }

    public void setDefinitionId(String definitionId) {
        this.definitionId = definitionId;
    }

    public ZonedDateTime getEnter() {
        return enter;
    }

    public void setEnter(ZonedDateTime enter) {
        this.enter = enter;
    }

    public ZonedDateTime getExit() {
        return exit;
    }

    public void setExit(ZonedDateTime exit) {
        this.exit = exit;
    }
}

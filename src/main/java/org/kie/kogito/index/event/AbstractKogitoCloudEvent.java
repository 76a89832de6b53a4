/*
 * A mutable envelope of a CloudEvent that carries one entity of type T. The deserializer fills it
 * from JSON through the setters, and each subclass fixes T to the entity it carries.
 */
package org.kie.kogito.index.event;

import java.time.ZonedDateTime;

/**
 * A CloudEvents JSON envelope whose data is one indexed entity.
 */
public abstract class AbstractKogitoCloudEvent<T> {

    private String specversion;
    private String id;
    private String type;
    private String source;
    private ZonedDateTime time;
    /**
     * Null when the record had no data; the deserializer then drops the event.
     */
    private T data;

    public String getSpecversion() {
        return specversion;
    }

    public void setSpecversion(String specversion) {
        this.specversion = specversion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public ZonedDateTime getTime() {
        return time;
    }

    public void setTime(ZonedDateTime time) {
        this.time = time;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Leaves out data and specversion, so logging an event does not print its payload.
        return getClass().getSimpleName() + "{id='" + id + "', type='" + type + "', source='" + source + "', time=" + time + "}";
    }
}

package org.kie.kogito.index.event;

import org.infinispan.protostream.descriptors.Descriptor;

/**
 * Announces the domain model of a process: the process id and the root type of its domain data.
 */
public class DomainModelRegisteredEvent {

    private final String processId;
    /**
     * The root type's protobuf descriptor, not a CloudEvents source.
     */
    private final Descriptor source;

    public DomainModelRegisteredEvent(String processId, Descriptor source) {
        this.processId = processId;
        this.source = source;
    }

    public String getProcessId() {
        return processId;
    }

    public Descriptor getSource() {
        return source;
    }
}

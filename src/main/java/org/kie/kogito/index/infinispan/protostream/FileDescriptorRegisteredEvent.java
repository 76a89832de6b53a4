package org.kie.kogito.index.infinispan.protostream;

import org.infinispan.protostream.descriptors.FileDescriptor;

/**
 * Fired by ProtobufService once the server has accepted a domain .proto file.
 */
public class FileDescriptorRegisteredEvent {

    /**
     * Set once in the constructor and handed to observers unchanged.
     */
    private final FileDescriptor descriptor;

    public FileDescriptorRegisteredEvent(FileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public FileDescriptor getDescriptor() {
        return descriptor;
    }
}

package org.kie.kogito.index.infinispan.protostream;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.infinispan.protostream.descriptors.Descriptor;
import org.infinispan.protostream.descriptors.FileDescriptor;
import org.jboss.logging.Logger;
import org.kie.kogito.index.event.DomainModelRegisteredEvent;

/**
 * Turns a registered domain .proto into a domain model: the process id is the file name without
 * ".proto"; the root type is the message named like the process id (ignoring case), else the
 * first message of the file.
 */
@ApplicationScoped
public class ProtoDomainModelProducer {

    private static final Logger LOGGER = Logger.getLogger(ProtoDomainModelProducer.class);

    @Inject
    Event<DomainModelRegisteredEvent> domainModelEvent;

    public void onFileDescriptorRegistered(@Observes FileDescriptorRegisteredEvent event) {
        FileDescriptor file = event.getDescriptor();
        String processId = file.getName();
        // Only a trailing ".proto" is removed, so "travels.proto" gives "travels"; other names are
        // used whole.
        if (processId.endsWith(".proto")) {
            processId = processId.substring(0, processId.length() - ".proto".length());
        }
        // A file without messages is logged and skipped, and no domain model event is fired for
        // it.
        if (file.getMessageTypes().isEmpty()) {
            LOGGER.warnf("Proto file %s has no message type, no domain model registered", file.getName());
            return;
        }
        // The first message is the fallback. The loop replaces it with the first case-insensitive
        // match, e.g. message "Travels" for id "travels".
        Descriptor root = file.getMessageTypes().get(0);
        for (Descriptor message : file.getMessageTypes()) {
            if (message.getName().equalsIgnoreCase(processId)) {
                root = message;
                break;
            }
        }
        domainModelEvent.fire(new DomainModelRegisteredEvent(processId, root));
    }
}

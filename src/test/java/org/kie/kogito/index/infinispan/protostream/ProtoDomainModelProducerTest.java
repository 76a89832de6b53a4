/*
 * Checks which domain-model events the producer fires when proto file descriptors are registered.
 * Each register call compiles one proto text in a fresh serialization context, wires a recording
 * Event into a new producer, and passes that file's descriptor in. The test then reads the shared
 * fired list in call order.
 */
package org.kie.kogito.index.infinispan.protostream;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionStage;

import javax.enterprise.event.Event;
import javax.enterprise.event.NotificationOptions;
import javax.enterprise.util.TypeLiteral;

import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.ProtobufUtil;
import org.infinispan.protostream.SerializationContext;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.event.DomainModelRegisteredEvent;

class ProtoDomainModelProducerTest {

    /**
     * Shared by every register call within one test, so the events appear in the order the files
     * were registered.
     */
    final List<DomainModelRegisteredEvent> fired = new ArrayList<>();

    void register(String fileName, String content) {
        // A new context for each call keeps one file's types from resolving against another
        // file's.
        SerializationContext context = ProtobufUtil.newSerializationContext();
        context.registerProtoFiles(FileDescriptorSource.fromString(fileName, content));
        ProtoDomainModelProducer producer = new ProtoDomainModelProducer();
        // Only fire is implemented, and it records the event. Every other method throws, so the
        // test fails if the producer uses async delivery or qualifier selection.
        producer.domainModelEvent = new Event<DomainModelRegisteredEvent>() {
            public void fire(DomainModelRegisteredEvent event) {
                fired.add(event);
            }

            public <U extends DomainModelRegisteredEvent> CompletionStage<U> fireAsync(U event) {
                throw new UnsupportedOperationException();
            }

            public <U extends DomainModelRegisteredEvent> CompletionStage<U> fireAsync(U event, NotificationOptions options) {
                throw new UnsupportedOperationException();
            }

            public Event<DomainModelRegisteredEvent> select(Annotation... qualifiers) {
                throw new UnsupportedOperationException();
            }

            public <U extends DomainModelRegisteredEvent> Event<U> select(Class<U> subtype, Annotation... qualifiers) {
                throw new UnsupportedOperationException();
            }

            public <U extends DomainModelRegisteredEvent> Event<U> select(TypeLiteral<U> subtype, Annotation... qualifiers) {
                throw new UnsupportedOperationException();
            }
        };
        // The descriptor is looked up under the same name passed to fromString, so the name given
        // to register must match exactly.
        producer.onFileDescriptorRegistered(new FileDescriptorRegisteredEvent(context.getFileDescriptors().get(fileName)));
    }

    @Test
    void namesTheProcessAfterTheFileAndPicksItsRootType() {
        register("travels.proto", "package org.acme; message Traveller { optional string name = 1; }\n"
                + "message Travels { optional Traveller traveller = 1; }");
        register("orders.proto", "package org.shop; message Item { optional string sku = 1; }\n"
                + "message Basket { repeated Item items = 1; }");
        // This file declares no message types. The size check below expects three registrations to
        // produce only two events, so this one must fire nothing.
        register("empty.proto", "package org.none;");
        assertEquals(2, fired.size());
        // The process id is expected to be the file name without its .proto suffix, for example
        // "travels.proto" becomes "travels".
        assertEquals("travels", fired.get(0).getProcessId());
        assertEquals("org.acme.Travels", fired.get(0).getSource().getFullName());
        assertEquals("orders", fired.get(1).getProcessId());
        // For this file the expected source is Item, not Basket, even though Basket holds a
        // repeated Item field.
        assertEquals("org.shop.Item", fired.get(1).getSource().getFullName());
    }
}

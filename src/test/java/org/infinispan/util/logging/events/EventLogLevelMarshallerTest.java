/*
 * Checks the EventLogLevel marshaller: INFO encodes to 1 and FATAL to 4, every level survives an
 * encode and decode round trip, and codes 0 and 5 decode to null rather than throwing.
 */
package org.infinispan.util.logging.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class EventLogLevelMarshallerTest {

    @Test
    void encodesAndDecodesEveryLevel() {
        EventLogLevel$___Marshaller_5da6a63d850a14265ac6d80e4b1df1080e8f9abcab8d5a4ee08c582bd46c5ea1 marshaller =
                new EventLogLevel$___Marshaller_5da6a63d850a14265ac6d80e4b1df1080e8f9abcab8d5a4ee08c582bd46c5ea1();
        assertEquals(1, marshaller.encode(EventLogLevel.INFO));
        assertEquals(4, marshaller.encode(EventLogLevel.FATAL));
        for (EventLogLevel level : EventLogLevel.values()) {
            assertEquals(level, marshaller.decode(marshaller.encode(level)));
        }
        assertNull(marshaller.decode(0));
        assertNull(marshaller.decode(5));
    }
}

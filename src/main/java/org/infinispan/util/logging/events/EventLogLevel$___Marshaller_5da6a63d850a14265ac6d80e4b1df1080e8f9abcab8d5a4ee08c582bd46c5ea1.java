/*
 * Converts EventLogLevel constants to and from protobuf enum numbers for ProtoStream. INFO, WARN,
 * ERROR and FATAL are numbered 1 to 4 in declaration order, and decode and encode are inverses
 * over that range.
 */
package org.infinispan.util.logging.events;

import org.infinispan.protostream.EnumMarshaller;

public final class EventLogLevel$___Marshaller_5da6a63d850a14265ac6d80e4b1df1080e8f9abcab8d5a4ee08c582bd46c5ea1
        implements EnumMarshaller<EventLogLevel> {

    @Override
    public Class<EventLogLevel> getJavaClass() {
        return EventLogLevel.class;
    }

    @Override
    public String getTypeName() {
        return "org.infinispan.persistence.core.EventLogLevel";
    }

    @Override
    public EventLogLevel decode(int enumValue) {
        // Numbers outside 1 to 4, including 0, decode to null rather than throwing, so callers
        // must handle a null level.
        return switch (enumValue) {
            case 1 -> EventLogLevel.INFO;
            case 2 -> EventLogLevel.WARN;
            case 3 -> EventLogLevel.ERROR;
            case 4 -> EventLogLevel.FATAL;
            default -> null;
        };
    }

    @Override
    public int encode(EventLogLevel eventLogLevel) throws IllegalArgumentException {
        // Maps the enum ordinal to the protobuf enum number
        return switch (eventLogLevel.ordinal()) {
            // Each number is the ordinal plus one. For example, WARN has ordinal 1 and encodes to
            // 2. A null argument fails with NullPointerException at ordinal().
            case 0 -> 1;
            case 1 -> 2;
            case 2 -> 3;
            case 3 -> 4;
            // Any ordinal above 3 lands here and is reported by constant name.
            default -> throw new IllegalArgumentException("Unexpected org.infinispan.util.logging.events.EventLogLevel enum value : " + eventLogLevel.name());
        };
    }
}

package org.kie.kogito.index.event;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.apache.kafka.common.serialization.Deserializer;
import org.jboss.logging.Logger;
import org.kie.kogito.index.json.ObjectMapperProducer;

/**
 * Kafka value deserializer of a Kogito CloudEvent. A record that is not such an event (not JSON,
 * not an object, or without data) is logged and yields null, so the channel goes on.
 */
public abstract class AbstractCloudEventDeserializer<T extends AbstractKogitoCloudEvent<?>> implements Deserializer<T> {

    private static final Logger LOGGER = Logger.getLogger(AbstractCloudEventDeserializer.class);

    /**
     * Each deserializer builds its own mapper, configured by ObjectMapperProducer.
     */
    private final ObjectMapper mapper = new ObjectMapperProducer().objectMapper();

    private final Class<T> type;

    protected AbstractCloudEventDeserializer(Class<T> type) {
        this.type = type;
    }

    /**
     * Nothing is read from the configs, and isKey is ignored, so key and value use behave alike.
     */
    @Override
    public void configure(Map<String, ?> configs, boolean isKey) {
    }

    @Override
    public T deserialize(String topic, byte[] data) {
        // A null payload, such as a Kafka tombstone, yields null without logging.
        if (data == null) {
            return null;
        }
        try {
            T event = mapper.readValue(data, type);
            // Jackson returns null for a JSON null literal, so that case is skipped here as well.
            if (event == null || event.getData() == null) {
                LOGGER.errorf("Skipping a record of topic %s that has no data: %s", topic, new String(data, StandardCharsets.UTF_8));
                return null;
            }
            return event;
        } catch (Exception e) {
            LOGGER.errorf("Skipping a record of topic %s that is not a %s: %s (%s)", topic, type.getSimpleName(),
                    new String(data, StandardCharsets.UTF_8), e.getMessage());
            return null;
        }
    }

    @Override
    public void close() {
    }
}

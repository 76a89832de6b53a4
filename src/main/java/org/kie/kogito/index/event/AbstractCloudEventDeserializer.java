package org.kie.kogito.index.event;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.apache.kafka.common.serialization.Deserializer;
import org.kie.kogito.index.json.ObjectMapperProducer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Kafka value deserializer of a Kogito CloudEvent. A record that is not such an event (not JSON,
 * not an object, or without data) is logged and yields null, so the channel goes on.
 */
public abstract class AbstractCloudEventDeserializer<T extends AbstractKogitoCloudEvent<?>> implements Deserializer<T> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractCloudEventDeserializer.class);

    private final ObjectMapper mapper = new ObjectMapperProducer().objectMapper();

    private final Class<T> type;

    protected AbstractCloudEventDeserializer(Class<T> type) {
        this.type = type;
    }

    @Override
    public void configure(Map<String, ?> configs, boolean isKey) {
    }

    @Override
    public T deserialize(String topic, byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            T event = mapper.readValue(data, type);
            if (event == null || event.getData() == null) {
                LOGGER.error("Skipping a record of topic {} that has no data: {}", topic, new String(data, StandardCharsets.UTF_8));
                return null;
            }
            return event;
        } catch (Exception e) {
            LOGGER.error("Skipping a record of topic {} that is not a {}: {} ({})", topic, type.getSimpleName(),
                    new String(data, StandardCharsets.UTF_8), e.getMessage());
            return null;
        }
    }

    @Override
    public void close() {
    }
}

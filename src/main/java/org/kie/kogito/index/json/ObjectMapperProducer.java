/*
 * Supplies the service's Jackson ObjectMapper from one application-scoped producer; each call to
 * objectMapper builds and configures a new mapper.
 */
package org.kie.kogito.index.json;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

@ApplicationScoped
public class ObjectMapperProducer {

    /**
     * The service's JSON mapper: Java time types as ISO-8601 text, unknown properties ignored.
     */
    @Produces
    public ObjectMapper objectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.registerModule(new JavaTimeModule());
        mapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // Keeps the offset parsed from the text instead of shifting it to the context time zone,
        // so a value read with +02:00 stays at +02:00.
        mapper.disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE);
        return mapper;
    }
}

/*
 * Converts domain cache values to and from JSON bytes with an injected Jackson ObjectMapper. It
 * also reports application/json as its media type to the Infinispan marshalling code.
 */
package org.kie.kogito.index.infinispan.cache;

import java.io.IOException;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.infinispan.commons.dataconversion.MediaType;
import org.infinispan.commons.io.ByteBuffer;
import org.infinispan.commons.io.ByteBufferImpl;
import org.infinispan.commons.marshall.AbstractMarshaller;

/**
 * Marshalls the ObjectNode values of the domain caches as application/json.
 */
@ApplicationScoped
public class JsonDataFormatMarshaller extends AbstractMarshaller {

    /**
     * Set by the bean's create method before any marshalling call, and every conversion below
     * relies on it.
     */
    @Inject
    ObjectMapper mapper;

    @Override
    protected ByteBuffer objectToBuffer(Object o, int estimatedSize) throws IOException {
        byte[] bytes = mapper.writeValueAsBytes(o);
        // Wraps the whole array from offset 0, so the buffer length equals the JSON byte count.
        return new ByteBufferImpl(bytes, 0, bytes.length);
    }

    @Override
    public Object objectFromByteBuffer(byte[] buf, int offset, int length) throws IOException {
        // Reads only the given slice of buf into a JsonNode tree, so a JSON object comes back as
        // an ObjectNode and other JSON values come back as other node kinds.
        return mapper.readValue(buf, offset, length, JsonNode.class);
    }

    @Override
    public boolean isMarshallable(Object o) {
        // Only an ObjectNode passes; any other value, null included, is reported as not
        // marshallable.
        return o instanceof ObjectNode;
    }

    @Override
    public MediaType mediaType() {
        return MediaType.APPLICATION_JSON;
    }
}

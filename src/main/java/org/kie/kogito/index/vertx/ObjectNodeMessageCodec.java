/*
 * Lets Jackson ObjectNode messages travel on the Vert.x event bus. For local delivery, transform
 * hands the receiver a deep copy, so sender and receiver never share one mutable tree. For the
 * wire, encodeToWire writes a four-byte length followed by UTF-8 JSON, and decodeFromWire reads
 * that layout back from the given position.
 */
package org.kie.kogito.index.vertx;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.eventbus.MessageCodec;

/**
 * Carries a Jackson ObjectNode on the Vert.x event bus: a deep copy for local delivery, and
 * length-prefixed JSON text on the wire.
 */
@ApplicationScoped
public class ObjectNodeMessageCodec implements MessageCodec<ObjectNode, ObjectNode> {

    /**
     * One mapper is reused for every decode rather than built per message.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Override
    public void encodeToWire(Buffer buffer, ObjectNode node) {
        byte[] json = node.toString().getBytes(StandardCharsets.UTF_8);
        // The prefix counts bytes, not chars: for example, "é" is one char but two UTF-8 bytes.
        buffer.appendInt(json.length);
        buffer.appendBytes(json);
    }

    @Override
    public ObjectNode decodeFromWire(int pos, Buffer buffer) {
        int length = buffer.getInt(pos);
        // Skips the four-byte int prefix; getBytes takes an end index, hence start + length.
        int start = pos + 4;
        try {
            // The cast throws ClassCastException if the JSON is not an object, for example an
            // array.
            return (ObjectNode) MAPPER.readTree(buffer.getBytes(start, start + length));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public ObjectNode transform(ObjectNode node) {
        return node.deepCopy();
    }

    @Override
    public String name() {
        // The class name is the name under which senders pick this codec.
        return ObjectNodeMessageCodec.class.getName();
    }

    @Override
    public byte systemCodecID() {
        // -1 marks a codec that is not one of Vert.x's built-in system codecs.
        return -1;
    }
}

/*
 * Supplies the protobuf schema of the index model and one marshaller for each model type. The
 * schema is read from a classpath resource and wrapped as a FileDescriptorSource. ProtobufService
 * writes it to the server at start-up and adds it to the local context when it parses domain
 * files. Each marshaller reads and writes named fields, and its getTypeName must match a message
 * in that schema. The shared helpers in ModelMarshaller turn dates and JSON trees into strings and
 * back, passing null through as null in both directions.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.MessageMarshaller;
import org.kie.kogito.index.model.NodeInstance;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.ProcessInstanceError;
import org.kie.kogito.index.model.UserTaskInstance;

/**
 * Produces the model's .proto (resource kogito-index.proto) and the protostream marshallers of
 * the model types, which the Infinispan client registers. Dates are kept as ISO-8601 zoned
 * date-time text and JSON values as JSON text.
 */
@ApplicationScoped
public class ProtostreamProducer {

    /**
     * Used both as the resource path, with a leading slash, and as the file name the schema is
     * registered under. Domain files refer to it by this name.
     */
    public static final String MODEL_PROTO = "kogito-index.proto";
    /**
     * Ends with a dot so a simple class name can be appended. For example, NodeInstance gives
     * org.kie.kogito.index.model.NodeInstance, which must be the schema's package plus the message
     * name.
     */
    static final String MODEL_PACKAGE = "org.kie.kogito.index.model.";

    /**
     * Used only by writeJson and readJson. Every marshaller keeps the mapper this instance had
     * when its producer method ran.
     */
    @Inject
    ObjectMapper mapper;

    @Produces
    public FileDescriptorSource kogitoTypesDescriptor() {
        // The leading slash makes the resource path absolute, not relative to this class's
        // package. Each call reads the resource again.
        String content = FileDescriptorSource.getResourceAsString(ProtostreamProducer.class, "/" + MODEL_PROTO);
        return FileDescriptorSource.fromString(MODEL_PROTO, content);
    }

    @Produces
    public MessageMarshaller nodeInstanceMarshaller() {
        // Each call makes a new marshaller. The marshallers keep nothing between calls except the
        // shared mapper.
        return new NodeInstanceMarshaller(mapper);
    }

    @Produces
    public MessageMarshaller processInstanceErrorMarshaller() {
        return new ProcessInstanceErrorMarshaller(mapper);
    }

    @Produces
    public MessageMarshaller processInstanceMarshaller() {
        return new ProcessInstanceMarshaller(mapper);
    }

    @Produces
    public MessageMarshaller userTaskInstanceMarshaller() {
        return new UserTaskInstanceMarshaller(mapper);
    }

    /**
     * Fixes the Java class and the protobuf type name from the class passed in, and gives the
     * subclasses the date and JSON helpers.
     */
    abstract static class ModelMarshaller<T> implements MessageMarshaller<T> {

        private final ObjectMapper mapper;
        private final Class<T> type;

        ModelMarshaller(ObjectMapper mapper, Class<T> type) {
            this.mapper = mapper;
            this.type = type;
        }

        @Override
        public Class<? extends T> getJavaClass() {
            return type;
        }

        @Override
        public String getTypeName() {
            return MODEL_PACKAGE + type.getSimpleName();
        }

        void writeDate(ProtoStreamWriter writer, String field, ZonedDateTime date) throws IOException {
            // ISO_ZONED_DATE_TIME writes the offset and, for region zones, the zone id in
            // brackets, so parsing gives back the same zone and not only the same instant.
            writer.writeString(field, date == null ? null : DateTimeFormatter.ISO_ZONED_DATE_TIME.format(date));
        }

        ZonedDateTime readDate(ProtoStreamReader reader, String field) throws IOException {
            String text = reader.readString(field);
            // A null string gives a null date. Text not in that format throws
            // DateTimeParseException, which is unchecked and so passes straight out of readFrom.
            return text == null ? null : ZonedDateTime.parse(text, DateTimeFormatter.ISO_ZONED_DATE_TIME);
        }

        void writeJson(ProtoStreamWriter writer, String field, JsonNode json) throws IOException {
            // The whole tree is stored as one string field. A null tree stays null rather than
            // becoming the JSON text for null.
            writer.writeString(field, json == null ? null : mapper.writeValueAsString(json));
        }

        JsonNode readJson(ProtoStreamReader reader, String field) throws IOException {
            String text = reader.readString(field);
            // Malformed text makes Jackson throw an exception that extends IOException, so it
            // reaches the caller through readFrom's throws clause.
            return text == null ? null : mapper.readTree(text);
        }
    }

    static class NodeInstanceMarshaller extends ModelMarshaller<NodeInstance> {

        NodeInstanceMarshaller(ObjectMapper mapper) {
            super(mapper, NodeInstance.class);
        }

        /**
         * The field names used here and in writeTo must equal the field names of the matching
         * message in kogito-index.proto.
         */
        @Override
        public NodeInstance readFrom(ProtoStreamReader reader) throws IOException {
            NodeInstance node = new NodeInstance();
            node.setId(reader.readString("id"));
            node.setName(reader.readString("name"));
            node.setType(reader.readString("type"));
            node.setDefinitionId(reader.readString("definitionId"));
            node.setEnter(readDate(reader, "enter"));
            node.setExit(readDate(reader, "exit"));
            return node;
        }

        @Override
        public void writeTo(ProtoStreamWriter writer, NodeInstance node) throws IOException {
            writer.writeString("id", node.getId());
            writer.writeString("name", node.getName());
            writer.writeString("type", node.getType());
            writer.writeString("definitionId", node.getDefinitionId());
            writeDate(writer, "enter", node.getEnter());
            writeDate(writer, "exit", node.getExit());
        }
    }

    static class ProcessInstanceErrorMarshaller extends ModelMarshaller<ProcessInstanceError> {

        ProcessInstanceErrorMarshaller(ObjectMapper mapper) {
            super(mapper, ProcessInstanceError.class);
        }

        @Override
        public ProcessInstanceError readFrom(ProtoStreamReader reader) throws IOException {
            ProcessInstanceError error = new ProcessInstanceError();
            error.setNodeDefinitionId(reader.readString("nodeDefinitionId"));
            error.setMessage(reader.readString("message"));
            return error;
        }

        @Override
        public void writeTo(ProtoStreamWriter writer, ProcessInstanceError error) throws IOException {
            writer.writeString("nodeDefinitionId", error.getNodeDefinitionId());
            writer.writeString("message", error.getMessage());
        }
    }

    static class ProcessInstanceMarshaller extends ModelMarshaller<ProcessInstance> {

        ProcessInstanceMarshaller(ObjectMapper mapper) {
            super(mapper, ProcessInstance.class);
        }

        @Override
        public ProcessInstance readFrom(ProtoStreamReader reader) throws IOException {
            ProcessInstance pi = new ProcessInstance();
            pi.setId(reader.readString("id"));
            pi.setProcessId(reader.readString("processId"));
            pi.setProcessName(reader.readString("processName"));
            // state is stored as an int here, while UserTaskInstance stores its state as text.
            pi.setState(reader.readInt("state"));
            pi.setStart(readDate(reader, "start"));
            pi.setEnd(readDate(reader, "end"));
            pi.setVariables(readJson(reader, "variables"));
            // A repeated field cannot tell an empty list from none: both come back as null.
            List<NodeInstance> nodes = reader.readCollection("nodes", new ArrayList<>(), NodeInstance.class);
            pi.setNodes(nodes.isEmpty() ? null : nodes);
            // The nested error message is decoded by the ProcessInstanceError marshaller, which
            // has to be registered as well for this to work.
            pi.setError(reader.readObject("error", ProcessInstanceError.class));
            return pi;
        }

        @Override
        public void writeTo(ProtoStreamWriter writer, ProcessInstance pi) throws IOException {
            writer.writeString("id", pi.getId());
            writer.writeString("processId", pi.getProcessId());
            writer.writeString("processName", pi.getProcessName());
            writer.writeInt("state", pi.getState());
            writeDate(writer, "start", pi.getStart());
            writeDate(writer, "end", pi.getEnd());
            writeJson(writer, "variables", pi.getVariables());
            // Each node is written as a repeated NodeInstance message, encoded by
            // NodeInstanceMarshaller.
            writer.writeCollection("nodes", pi.getNodes(), NodeInstance.class);
            writer.writeObject("error", pi.getError(), ProcessInstanceError.class);
        }
    }

    static class UserTaskInstanceMarshaller extends ModelMarshaller<UserTaskInstance> {

        UserTaskInstanceMarshaller(ObjectMapper mapper) {
            super(mapper, UserTaskInstance.class);
        }

        @Override
        public UserTaskInstance readFrom(ProtoStreamReader reader) throws IOException {
            UserTaskInstance task = new UserTaskInstance();
            task.setId(reader.readString("id"));
            task.setName(reader.readString("name"));
            task.setState(reader.readString("state"));
            task.setActualOwner(reader.readString("actualOwner"));
            task.setProcessInstanceId(reader.readString("processInstanceId"));
            task.setProcessId(reader.readString("processId"));
            task.setStarted(readDate(reader, "started"));
            task.setCompleted(readDate(reader, "completed"));
            // inputs and outputs are separate JSON text fields, each read with the same mapper
            // that wrote it.
            task.setInputs(readJson(reader, "inputs"));
            task.setOutputs(readJson(reader, "outputs"));
            return task;
        }

        @Override
        public void writeTo(ProtoStreamWriter writer, UserTaskInstance task) throws IOException {
            writer.writeString("id", task.getId());
            writer.writeString("name", task.getName());
            writer.writeString("state", task.getState());
            writer.writeString("actualOwner", task.getActualOwner());
            writer.writeString("processInstanceId", task.getProcessInstanceId());
            writer.writeString("processId", task.getProcessId());
            writeDate(writer, "started", task.getStarted());
            writeDate(writer, "completed", task.getCompleted());
            writeJson(writer, "inputs", task.getInputs());
            writeJson(writer, "outputs", task.getOutputs());
        }
    }
}

/*
 * Builds the Hot Rod client settings for Infinispan and passes them to the recorder during
 * startup. deploy_0 fills one java.util.Properties with two protobuf schema texts, a client
 * intelligence level of BASIC and a ProtoStreamMarshaller instance. It then calls
 * InfinispanRecorder.configureInfinispan with those Properties. The value that call returns is
 * stored in the StartupContext under the key proxykey106. The scratch array never leaves deploy
 * and deploy_0.
 */
package io.quarkus.deployment.steps;

/**
 * Each run creates its own InfinispanRecorder, so this task shares no recorder instance with
 * InfinispanClientProcessor$configureRuntimeProperties39, which creates another one. It reads
 * nothing from the StartupContext, so it depends on no value stored by an earlier task. It writes
 * one entry, and any task that reads proxykey106 must run after it.
 */
public class InfinispanClientProcessor$build49 implements io.quarkus.runtime.StartupTask {

    /**
     * deploy allocates the scratch array and gives it to deploy_0. The highest index written there
     * is 4, so an array shorter than that would make deploy_0 throw
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Five slots: 0 holds the recorder, 1 and 2 the marshaller, 3 and 4 the Properties. The
        // array is only scratch space for deploy_0.
        final Object[] result = new Object[5];
        // deploy_0 takes the array instead of allocating its own. A caller that invokes deploy_0
        // directly must therefore supply at least five elements. With a length of 3, for example,
        // the first write, to result[3], already fails.
        deploy_0(context, result);
    }

    /**
     * Each protofile entry is keyed by infinispan.client.hotrod.protofile. followed by a resource
     * path, and its value is the full schema text. The query.proto text imports
     * message-wrapping.proto, and both are put into the same Properties. The marshaller goes in
     * through Hashtable.put as an object, not a string. Properties.getProperty returns null for
     * non-String values, so a reader would need get to obtain it. result[2] and result[4] are
     * aliases of result[1] and result[3], not copies. configureInfinispan therefore receives the
     * very Properties filled here, and every put must come before that call.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        {
            // java.util.Properties
            result[3] = new java.util.Properties();
            // org.infinispan.client.hotrod.marshall.ProtoStreamMarshaller
            result[1] = new org.infinispan.client.hotrod.marshall.ProtoStreamMarshaller();
            // org.infinispan.client.hotrod.marshall.ProtoStreamMarshaller
            result[2] = result[1];
            // instance value
            ((java.util.Properties) result[3]).put(
                    "infinispan.client.hotrod.protofile./org/infinispan/query/remote/client/query.proto",
                    "import \"org/infinispan/protostream/message-wrapping.proto\";\n\npackage org.infinispan.query.remote.client;\n\n/**\n * @TypeId(1000101)\n */\nmessage QueryRequest {\n\n   /**\n    * The query string, expressed in Infinispan's query language (a JPA subset with full-text enhancements).\n    * NOTE: currently only a limited subset of the JPA query language is supported.\n    */\n   required string queryString = 1;\n\n   // NOTE: id 2 was used for sort criteria, which is now into the ORDER BY clause inside the query string\n\n   /**\n    * The number of matching results to skip before the first returned result.\n    */\n   optional int64 startOffset = 3;\n\n   /**\n    * Maximum number of matching results to return.\n    */\n   optional int32 maxResults = 4;\n\n   /**\n    * Multiple, optional named parameters. Each name must occur only once.\n    */\n   repeated NamedParameter namedParameters = 5;\n\n   message NamedParameter {\n\n      /**\n       * Parameter name.\n       */\n      required string name = 1;\n\n      /**\n       * Parameter value.\n       */\n      required org.infinispan.protostream.WrappedMessage value = 2;\n   }\n\n   optional string indexedQueryMode = 6;\n}\n\n/**\n * @TypeId(1000102)\n */\nmessage QueryResponse {\n\n   /**\n    * The number of returned results.\n    */\n   required int32 numResults = 1;\n\n   /**\n    * Indicates presence and size of projections.\n    *\n    *      0 - no projection\n    * 1 .. N - projection with N components\n    *    < 0 - illegal value, not used\n    */\n   required int32 projectionSize = 2;\n\n   /**\n    * The list of matching results. The size should be either numResults, if no projections are used, or numResults *\n    * projectionSize otherwise. If projections are used, then each group of projectionSize consecutive elements\n    * represent together a row from the result.\n    */\n   repeated org.infinispan.protostream.WrappedMessage results = 3;\n\n   required int64 totalResults = 4;\n}\n\n/**\n * @TypeId(1000103)\n */\nmessage FilterResult {\n\n   optional bytes instance = 1;\n\n   repeated org.infinispan.protostream.WrappedMessage projection = 2;\n\n   repeated org.infinispan.protostream.WrappedMessage sortProjection = 3;\n}\n\n/**\n * @TypeId(1000104)\n */\nmessage ContinuousQueryResult {\n\n   /* @TypeId(1000105) */\n   enum ResultType {\n      JOINING = 1;\n      LEAVING = 0;\n      UPDATED = 2;\n   }\n\n   required ResultType resultType = 1;\n\n   required bytes key = 2;\n\n   /* Only present if resultType is JOINING or UPDATED and 'projection' field is missing */\n   optional bytes value = 3;\n\n   /* Only present if resultType is JOINING or UPDATED and 'value' field is missing */\n   repeated org.infinispan.protostream.WrappedMessage projection = 4;\n}\n");
            ((java.util.Properties) result[3]).put(
                    "infinispan.client.hotrod.protofile./org/infinispan/protostream/message-wrapping.proto",
                    "syntax = \"proto3\";\n\npackage org.infinispan.protostream;\n\n/**\n * Protobuf messages do not indicate their message type or structure. Readers of protobuf data streams are expected to\n * know in advance what message type to expect next in the stream. Also, the wire format is not self-delimiting so the\n * length of the next message must be computed based on the schema so that not too much nor too little is read.\n * This is particularly important if multiple messages are contained in a stream. A detailed explanation is oferred here:\n * https://developers.google.com/protocol-buffers/docs/techniques#streaming\n * <p>\n * WrappedMessage solves this problem of self-describing messages by allowing the stream reader to detect\n * the type of the message. Still, only the type name is provided but the actual schema is not provided as it would not\n * be efficient to carry so much information over the wire with each message. The application is expected to have\n * knowledge of the schema and use it once it learns the type name.\n * <p> This is similar to 'google.protobuf.Any' but is also able to handle scalars not just messages.\n *\n * @TypeId(1000000)\n */\nmessage WrappedMessage {\n\n   // Exactly one of the following fields is used if the wrapped value is a primitive (scalar) type.\n   oneof scalarOrMessage {\n      double wrappedDouble = 1;\n      float wrappedFloat = 2;\n      int64 wrappedInt64 = 3;\n      uint64 wrappedUInt64 = 4;\n      int32 wrappedInt32 = 5;\n      fixed64 wrappedFixed64 = 6;\n      fixed32 wrappedFixed32 = 7;\n      bool wrappedBool = 8;\n      string wrappedString = 9;\n      bytes wrappedBytes = 10;\n      uint32 wrappedUInt32 = 11;\n      sfixed32 wrappedSFixed32 = 12;\n      sfixed64 wrappedSFixed64 = 13;\n      sint32 wrappedSInt32 = 14;\n      sint64 wrappedSInt64 = 15;\n\n      /** There is no native char type in protobuf so it is mapped to int32. */\n      int32 wrappedChar = 20;\n\n      /** There is no native short type in protobuf so it is mapped to int32. */\n      int32 wrappedShort = 21;\n\n      /** There is no native byte type in protobuf so it is mapped to int32. */\n      int32 wrappedByte = 22;\n\n      /** There is no native Date type in protobuf so it is mapped to int64 (milliseconds). */\n      int64 wrappedDateMillis = 23;\n\n      /** There is no native Instant type in protobuf so it is mapped to an int64 (seconds) + and int32 (nanoseconds). */\n      int64 wrappedInstantSeconds = 24;\n\n      /** The nanoseconds of the Instant. */\n      int32 wrappedInstantNanos = 25;\n\n      /**\n       * This is used if the wrapped value is an enum.\n       */\n      int32 wrappedEnum = 18;\n\n      /**\n       * Stores the message bytes if the wrapped value is a message type.\n       */\n      bytes wrappedMessage = 17;\n   }\n\n   /**\n    * Stores the fully qualified type name or numeric type id. This is not used for scalar types, only for message types.\n    */\n   oneof typeNameOrId {\n\n      /**\n       * Stores the fully qualified type name if the wrapped value is a message or an enum type.\n       */\n      string wrappedDescriptorFullName = 16;\n\n      /**\n       * This is used as an alternative to wrappedDescriptorFullName if a unique id was assigned to the type with the\n       * TypeId annotation. Values starting at 1000000 are reserved for internal use by Protostream and other projects\n       * from the Infinispan organisation.\n       */\n      int32 wrappedDescriptorId = 19;\n   }\n}\n\n\n//todo [jdoe] how do we handle arrays and collections?\n");
            // instance value
            ((java.util.Properties) result[3]).put("infinispan.client.hotrod.client_intelligence", "BASIC");
            // instance value
            ((java.util.Properties) result[3]).put("infinispan.client.hotrod.marshaller", result[2]);
            // java.util.Properties
            result[4] = result[3];
            // io.quarkus.infinispan.client.runtime.InfinispanRecorder
            result[0] = new io.quarkus.infinispan.client.runtime.InfinispanRecorder();
            // Bean configuration
            context.putValue("proxykey106", ((io.quarkus.infinispan.client.runtime.InfinispanRecorder) result[0])
                    .configureInfinispan(((java.util.Properties) result[4])));
            // Bean configuration  -  DONE
        }
    }
}

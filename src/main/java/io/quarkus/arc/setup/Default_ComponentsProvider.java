/*
 * Assembles the container's full component set in one method. It creates each bean object, stores
 * it in a single HashMap under a fixed string key, and wires dependencies by passing constructors
 * suppliers that point at other entries of that map. Two supplier kinds are used:
 * FixedValueSupplier is given the instance read from the map at that moment, while
 * MapValueSupplier is given the map itself and a key. Observer objects are built after all beans,
 * and each one captures, by value, the bean whose class name its own class name starts with. The
 * map's values, the observer list and two empty collections then go into a new Components, and
 * because FixedValueSupplier reads the map eagerly, the order of the put calls matters.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.MapValueSupplier;
import io.quarkus.arc.runtime.LifecycleEventRunner_Bean;
import io.quarkus.arc.runtime.QuarkusConfigProducer_Bean;
import io.quarkus.arc.runtime.QuarkusConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean;
import io.quarkus.arc.runtime.QuarkusConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean;
import io.quarkus.arc.runtime.QuarkusConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.quarkus.arc.runtime.QuarkusConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean;
import io.quarkus.arc.runtime.QuarkusConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean;
import io.quarkus.jsonb.JsonbProducer_Bean;
import io.quarkus.jsonb.JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Observer_setIdentity_d47e7af9a96570f32ec04a6eeea6fed31ffae5bc;
import io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean;
import io.quarkus.security.runtime.SecurityIdentityProxy_Bean;
import io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.PermitAllInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.SecurityConstrainer_Bean;
import io.quarkus.security.runtime.interceptor.SecurityHandler_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllManagedExecutor_53559dd24f340399a1363a39b515a7c24c4b8c87_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70;
import io.quarkus.vertx.core.runtime.VertxCoreProducer_Bean;
import io.quarkus.vertx.core.runtime.VertxCoreProducer_ProducerMethod_vertx_c3372c086117ae1666bc66dfa7ac379ab76c5253_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axleEventbus_c91e00a37a4a5cfac6857f9cfb75f28befdf0c26_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rxRventbus_1d35a711b67c0534305f4aa3c3457249c6a31902_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean;
import io.smallrye.reactive.messaging.MediatorFactory_Bean;
import io.smallrye.reactive.messaging.extension.MediatorManager_Bean;
import io.smallrye.reactive.messaging.impl.ConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.impl.InternalChannelRegistry_Bean;
import io.smallrye.reactive.messaging.impl.LegacyConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.kie.kogito.index.graphql.GraphQLInstrumentation_Bean;
import org.kie.kogito.index.graphql.GraphQLProducer_Bean;
import org.kie.kogito.index.graphql.GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean;
import org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper_Bean;
import org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper_Observer_onDomainModelRegisteredEvent_772715ea0053936f186d299112417478298808a1;
import org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_Bean;
import org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean;
import org.kie.kogito.index.graphql.GraphQLSchemaManager_Bean;
import org.kie.kogito.index.infinispan.cache.InfinispanCacheManager_Bean;
import org.kie.kogito.index.infinispan.cache.InfinispanCacheManager_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6;
import org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtoDomainModelProducer_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_8dafdfd9810ee8811718bde2f7ecf0040e72ea49;
import org.kie.kogito.index.infinispan.protostream.ProtobufMonitorService_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtobufMonitorService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import org.kie.kogito.index.infinispan.protostream.ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8;
import org.kie.kogito.index.infinispan.protostream.ProtobufService_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_nodeInstanceMarshaller_05eedea271669fc5b00e74c716f6def38652ca09_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_processInstanceErrorMarshaller_9d3b83bd2d63b1106ba990a7a688e40e9bed1e81_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_processInstanceMarshaller_1712edfd4d7933f4107fbaf1b12c228f2b7cd5d1_Bean;
import org.kie.kogito.index.infinispan.protostream.ProtostreamProducer_ProducerMethod_userTaskInstanceMarshaller_373a4fc4f3b3f813ab2136ef69b1d794b11fd1fe_Bean;
import org.kie.kogito.index.json.ObjectMapperProducer_Bean;
import org.kie.kogito.index.json.ObjectMapperProducer_ProducerMethod_objectMapper_cadf69d867b9c4006393a8529f6dd6b9807e242c_Bean;
import org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_Bean;
import org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_Observer_onDomainModelRegisteredEvent_772715ea0053936f186d299112417478298808a1;
import org.kie.kogito.index.service.IndexingService_Bean;
import org.kie.kogito.index.vertx.ObjectNodeMessageCodec_Bean;
import org.kie.kogito.index.vertx.VertxRouterSetup_Bean;
import org.kie.kogito.index.vertx.VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4;

/**
 * Supplies the container with every bean and observer, and with no custom context. Beans
 * are stored under fixed string keys, and the wiring between them is expressed purely through
 * those keys.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    /**
     * The method keeps no state between calls and the class has no fields, so each call creates a
     * new, separate set of bean and observer objects.
     */
    @Override
    public Components getComponents() {
        // This raw HashMap is the only registry through which later constructors reach earlier
        // entries. The key in a put must match the key in any later lookup character for
        // character, because a mismatch makes beans.get return null rather than fail.
        Map beans = new HashMap<>();
        // Entries built with no constructor argument, like this one, express no dependency here
        // and could sit anywhere in the sequence. Only entries that read other keys are bound by
        // order.
        beans.put("080bb5baab42603955814a9135712b6176d3f167", new InternalChannelRegistry_Bean());
        beans.put("771dd850e3b041adfff74dbb60e0493a0cf8ffc1", new MediatorFactory_Bean());
        // VertxCoreProducer_Bean has to be put before the vertx _ProducerMethod_ entry that
        // follows, because that entry reads it out of the map immediately.
        beans.put("e430aef9f15ea18cb39815fd8883d73235ae45e0", new VertxCoreProducer_Bean());
        // Trace: beans.get("e430...") runs now and returns the VertxCoreProducer_Bean just stored,
        // and the FixedValueSupplier keeps that object. If the two puts were swapped, get would
        // return null, the supplier would hold null from then on, and nothing would fail at this
        // point. VertxProducer_Bean later reaches this entry by its key, 6bbc....
        beans.put("6bbc514861c49530ae94028377aa6dc7ab52cece", new VertxCoreProducer_ProducerMethod_vertx_c3372c086117ae1666bc66dfa7ac379ab76c5253_Bean((Supplier) new FixedValueSupplier<>(beans.get("e430aef9f15ea18cb39815fd8883d73235ae45e0"))));
        beans.put("bf95b11b50e8ebfa6249399d0da133fd4dca1905", new IdentityProviderManagerCreator_Bean());
        // QuarkusConfigProducer_Bean is the captured value for five _ProducerMethod_ entries:
        // boolean, string, optional, getLongValue and getConfig. Each of them reads it eagerly, so
        // it has to be put before all of them.
        beans.put("61055f072f0f641f81b1bcd13bd6ea04bba1febe", new QuarkusConfigProducer_Bean());
        beans.put("1de5f0ce0cd3220b93de4ee1b6c8670efffe29b2", new ObjectMapperProducer_Bean());
        // VertxRouterSetup_Bean and ProtobufMonitorService_Bean both name this boolean-config key,
        // dbd2..., as their first supplier.
        beans.put("dbd227a9090375f6c2fe3518b23d2f0e65c5465e", new QuarkusConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean((Supplier) new FixedValueSupplier<>(beans.get("61055f072f0f641f81b1bcd13bd6ea04bba1febe"))));
        // The ipm entry is the most widely shared security input: HttpAuthenticator_Bean,
        // SecurityIdentityAssociation_Bean and HttpAuthorizer_Bean all point at key 3764...
        // through map suppliers.
        beans.put("37649690a7c829cbe64bf9c20b28df60672899be", new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean((Supplier) new FixedValueSupplier<>(beans.get("bf95b11b50e8ebfa6249399d0da133fd4dca1905"))));
        // This is the first MapValueSupplier. Unlike the FixedValueSupplier cases, its constructor
        // is given the map and a key instead of a value already taken out of the map. Every key
        // passed to a MapValueSupplier in this method is put earlier than the entry that names it.
        beans.put("d464dbe1801605d19672b28af98d864be3ecec15", new HttpAuthenticator_Bean((Supplier) new MapValueSupplier<>(beans, "37649690a7c829cbe64bf9c20b28df60672899be")));
        // InfinispanCacheManager_Bean and KafkaConnector_Bean both point at this string-config
        // key, d7b6....
        beans.put("d7b690235dcfb74d3e654da1315e0a068413b7a7", new QuarkusConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean((Supplier) new FixedValueSupplier<>(beans.get("61055f072f0f641f81b1bcd13bd6ea04bba1febe"))));
        beans.put("d289e83a87706d07cbbe767d3293837336c25438", new ObjectNodeMessageCodec_Bean());
        beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", new SmallRyeContextPropagationProvider_Bean());
        beans.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", new RouterProducer_Bean());
        // Three _ProducerMethod_ entries capture InfinispanClientProducer_Bean by value
        // (remoteCacheManager, counterManager and getRemoteCache), so it must come before all
        // three.
        beans.put("a5ec63b43a056cc5264e57cf162bcec6e637ca31", new InfinispanClientProducer_Bean());
        beans.put("0ab7567c3811178617b683d0f4decf09a8bc0d6f", new GraphQLScalarTypeProducer_Bean());
        beans.put("560ae51c1e426dae745aedae600756b171c3b56f", new QuarkusConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean((Supplier) new FixedValueSupplier<>(beans.get("61055f072f0f641f81b1bcd13bd6ea04bba1febe"))));
        beans.put("2ebec872623a36018a5368ccc7395f8279178145", new JsonbProducer_Bean());
        // Depends on the producer-method bean under 6bbc5148... through a map lookup. That key is
        // put earlier, right after VertxCoreProducer, whose vertx method it wraps.
        beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new VertxProducer_Bean((Supplier) new MapValueSupplier<>(beans, "6bbc514861c49530ae94028377aa6dc7ab52cece")));
        // Only MediatorManager_Bean uses the getLongValue entry, as its second supplier.
        beans.put("fe72e4f134707ca6e830175d738756831f3c9d0a", new QuarkusConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean((Supplier) new FixedValueSupplier<>(beans.get("61055f072f0f641f81b1bcd13bd6ea04bba1febe"))));
        // Two places reach remoteCacheManager by key: InfinispanCacheManager_Bean and the
        // getRemoteCache entry further down.
        beans.put("1950de3d8a205813fd6d90a09c0d6558d2fec062", new InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean((Supplier) new FixedValueSupplier<>(beans.get("a5ec63b43a056cc5264e57cf162bcec6e637ca31"))));
        // The objectMapper entry is the common input of JsonDataFormatMarshaller_Bean and
        // ProtostreamProducer_Bean, which both name key 5152....
        beans.put("5152e59ebfb55d827eaba84c10f641faedbd2d3e", new ObjectMapperProducer_ProducerMethod_objectMapper_cadf69d867b9c4006393a8529f6dd6b9807e242c_Bean((Supplier) new FixedValueSupplier<>(beans.get("1de5f0ce0cd3220b93de4ee1b6c8670efffe29b2"))));
        // SecurityIdentityAssociation_Bean is both a map-supplier target and a captured value.
        // SecurityIdentityProxy_Bean reaches it by key. The principal entry and the setIdentity
        // observer capture this same object.
        beans.put("aba1c02763d7b5960e5b4bb68a012c84567f5f56", new SecurityIdentityAssociation_Bean((Supplier) new MapValueSupplier<>(beans, "37649690a7c829cbe64bf9c20b28df60672899be")));
        beans.put("e7fde084b675aa24fca9c89bf702f9330e02671a", new JsonDataFormatMarshaller_Bean((Supplier) new MapValueSupplier<>(beans, "5152e59ebfb55d827eaba84c10f641faedbd2d3e")));
        // VertxProducer_Bean is captured by value here and in four more entries (axle, rx,
        // rxRventbus and axleEventbus). This eventbus entry is also the second supplier of
        // ReactiveMessagingEventConsumer_Bean.
        beans.put("b95c9ed47c3d20c15152ded5b080534610a9fd5a", new VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean((Supplier) new FixedValueSupplier<>(beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"))));
        // The security chain reads from top to bottom. SecurityIdentityProxy_Bean names the
        // association key, SecurityConstrainer_Bean names the proxy key, SecurityHandler_Bean
        // names the constrainer key, and the four security interceptors at the end name the
        // handler key.
        beans.put("3fe7767cea7608ae785d5ac61e84fcc0f58d1622", new SecurityIdentityProxy_Bean((Supplier) new MapValueSupplier<>(beans, "aba1c02763d7b5960e5b4bb68a012c84567f5f56")));
        // The three suppliers go in this order: string config, remoteCacheManager, then
        // JsonDataFormatMarshaller_Bean. Every argument is cast to a raw Supplier, so swapped keys
        // would still compile, and the position of each key has to be kept right by hand. Key
        // 313b... is then used by IndexingService_Bean, GraphQLSchemaManager_Bean,
        // ProtobufService_Bean and the stop observer.
        beans.put("313b8c4cf7d8ead296a6bab5bfb1c571627121c2", new InfinispanCacheManager_Bean((Supplier) new MapValueSupplier<>(beans, "d7b690235dcfb74d3e654da1315e0a068413b7a7"), (Supplier) new MapValueSupplier<>(beans, "1950de3d8a205813fd6d90a09c0d6558d2fec062"), (Supplier) new MapValueSupplier<>(beans, "e7fde084b675aa24fca9c89bf702f9330e02671a")));
        beans.put("5cda3f8066f9ff07f807015cd19ee6cb429619e1", new GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean((Supplier) new FixedValueSupplier<>(beans.get("0ab7567c3811178617b683d0f4decf09a8bc0d6f"))));
        // MediatorManager_Bean takes InternalChannelRegistry_Bean, getLongValue and
        // MediatorFactory_Bean, in that argument order. Its key 3abace... is the only dependency
        // of SmallRyeReactiveMessagingLifecycle_Bean.
        beans.put("3abace86d335bb8eea8c05697f522a66419111dc", new MediatorManager_Bean((Supplier) new MapValueSupplier<>(beans, "080bb5baab42603955814a9135712b6176d3f167"), (Supplier) new MapValueSupplier<>(beans, "fe72e4f134707ca6e830175d738756831f3c9d0a"), (Supplier) new MapValueSupplier<>(beans, "771dd850e3b041adfff74dbb60e0493a0cf8ffc1")));
        // ProtostreamProducer_Bean reaches objectMapper only by key. It must still be put before
        // the five Protostream _ProducerMethod_ entries, because they read it eagerly.
        beans.put("7a9f281a2896aaab84ee1cb4047679bfd0bc6432", new ProtostreamProducer_Bean((Supplier) new MapValueSupplier<>(beans, "5152e59ebfb55d827eaba84c10f641faedbd2d3e")));
        // Only ReactiveMessagingEventConsumer_Bean reaches IndexingService_Bean, as its third
        // supplier.
        beans.put("c9fb723af697dc39caa03fa7063ad7a14c238de3", new IndexingService_Bean((Supplier) new MapValueSupplier<>(beans, "313b8c4cf7d8ead296a6bab5bfb1c571627121c2")));
        beans.put("20276a2662fe9c7954a4032e0bcede55c7a12722", new SecurityConstrainer_Bean((Supplier) new MapValueSupplier<>(beans, "3fe7767cea7608ae785d5ac61e84fcc0f58d1622")));
        // Three later entries point at key 5e02...: GraphQLInstrumentation_Bean,
        // GraphQLProducer_Bean (as its second argument) and GraphQLProtoSchemaMapper_Bean.
        beans.put("5e0255adac1af7b22b24c9ac2c703e4e25be7b73", new GraphQLSchemaManager_Bean((Supplier) new MapValueSupplier<>(beans, "313b8c4cf7d8ead296a6bab5bfb1c571627121c2"), (Supplier) new MapValueSupplier<>(beans, "5cda3f8066f9ff07f807015cd19ee6cb429619e1")));
        // Captures ProtostreamProducer_Bean (7a9f281a...) by value. The other four Protostream
        // producer-method beans further down capture that same instance.
        beans.put("476dc5203f7ec1d40d51a5de2326e4f1c313ff78", new ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean((Supplier) new FixedValueSupplier<>(beans.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432"))));
        // Its key, a7e9..., is the first supplier of GraphQLProducer_Bean.
        beans.put("a7e9042b40d02db6952572b45ca836c8cd36e30a", new GraphQLInstrumentation_Bean((Supplier) new MapValueSupplier<>(beans, "5e0255adac1af7b22b24c9ac2c703e4e25be7b73")));
        // SecurityHandler_Bean's key, c0a4..., goes to the PermitAll, Authenticated, DenyAll and
        // RolesAllowed interceptor beans at the end of the map, so all four resolve to this one
        // handler entry.
        beans.put("c0a4a0bcb4fe9fab090277d77752bad39d5502f6", new SecurityHandler_Bean((Supplier) new MapValueSupplier<>(beans, "20276a2662fe9c7954a4032e0bcede55c7a12722")));
        // The argument order is instrumentation first, schema manager second. This entry must come
        // before the createGraphQL entry, which captures it by value.
        beans.put("521df50a32d99beded4b023437a2103dadf67d13", new GraphQLProducer_Bean((Supplier) new MapValueSupplier<>(beans, "a7e9042b40d02db6952572b45ca836c8cd36e30a"), (Supplier) new MapValueSupplier<>(beans, "5e0255adac1af7b22b24c9ac2c703e4e25be7b73")));
        // ProtobufService_Bean takes kogitoTypesDescriptor and the cache manager. Its key later
        // becomes the third supplier of ProtobufMonitorService_Bean, and its ProtobufService
        // onStart observer captures this instance.
        beans.put("a4c405a16d26df98e50861ca3d6c4eca86d8909f", new ProtobufService_Bean((Supplier) new MapValueSupplier<>(beans, "476dc5203f7ec1d40d51a5de2326e4f1c313ff78"), (Supplier) new MapValueSupplier<>(beans, "313b8c4cf7d8ead296a6bab5bfb1c571627121c2")));
        // Only VertxRouterSetup_Bean uses the createGraphQL entry, as its second supplier.
        beans.put("3135cbf851c23e78e59fdf69758df6b899bc6de6", new GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean((Supplier) new FixedValueSupplier<>(beans.get("521df50a32d99beded4b023437a2103dadf67d13"))));
        beans.put("a701f2e1ff0cd5f70110d7c06629da009dabfb49", new GraphQLProtoSchemaMapper_Bean((Supplier) new MapValueSupplier<>(beans, "5e0255adac1af7b22b24c9ac2c703e4e25be7b73")));
        // HttpAuthorizer_Bean takes HttpAuthenticator_Bean and the ipm entry. The authenticator
        // and the authorizer therefore point at one shared ipm key rather than at separate
        // entries.
        beans.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13", new HttpAuthorizer_Bean((Supplier) new MapValueSupplier<>(beans, "d464dbe1801605d19672b28af98d864be3ecec15"), (Supplier) new MapValueSupplier<>(beans, "37649690a7c829cbe64bf9c20b28df60672899be")));
        // KafkaConnector_Bean takes only the string-config supplier. The terminate observer later
        // captures this same instance.
        beans.put("53f374eae6e2c033d021966616f471dcfde19f88", new KafkaConnector_Bean((Supplier) new MapValueSupplier<>(beans, "d7b690235dcfb74d3e654da1315e0a068413b7a7")));
        // VertxRouterSetup_Bean pairs boolean config with createGraphQL, and the setupRouter
        // observer captures the resulting instance.
        beans.put("c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac", new VertxRouterSetup_Bean((Supplier) new MapValueSupplier<>(beans, "dbd227a9090375f6c2fe3518b23d2f0e65c5465e"), (Supplier) new MapValueSupplier<>(beans, "3135cbf851c23e78e59fdf69758df6b899bc6de6")));
        // LifecycleEventRunner_Bean takes no argument, and no entry here names its key. Like
        // PathMatchingHttpSecurityPolicy_Bean and LegacyConfiguredChannelFactory_Bean next to it,
        // it reaches the container only through beans.values().
        beans.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", new LifecycleEventRunner_Bean());
        beans.put("c1dc02ff1f418f943193f6c41a3f32397d3099b2", new PathMatchingHttpSecurityPolicy_Bean());
        beans.put("51cd441efb5f4dfe04ccd2c639bfdb02cd1a43bc", new LegacyConfiguredChannelFactory_Bean());
        // ProtobufMonitorService_Bean takes boolean config, optional config and
        // ProtobufService_Bean, in that order. Both of its observers, onStart and onStop, capture
        // this one instance.
        beans.put("f63c4e9c9fbddf19143aab1e39837b0589e20cb8", new ProtobufMonitorService_Bean((Supplier) new MapValueSupplier<>(beans, "dbd227a9090375f6c2fe3518b23d2f0e65c5465e"), (Supplier) new MapValueSupplier<>(beans, "560ae51c1e426dae745aedae600756b171c3b56f"), (Supplier) new MapValueSupplier<>(beans, "a4c405a16d26df98e50861ca3d6c4eca86d8909f")));
        // ReactiveMessagingEventConsumer_Bean takes ObjectNodeMessageCodec_Bean, the eventbus
        // entry and IndexingService_Bean, in that order.
        beans.put("ddebb831d8014af1c20bb2a53961eb0e73871e3e", new ReactiveMessagingEventConsumer_Bean((Supplier) new MapValueSupplier<>(beans, "d289e83a87706d07cbbe767d3293837336c25438"), (Supplier) new MapValueSupplier<>(beans, "b95c9ed47c3d20c15152ded5b080534610a9fd5a"), (Supplier) new MapValueSupplier<>(beans, "c9fb723af697dc39caa03fa7063ad7a14c238de3")));
        // ProtoDomainModelProducer_Bean has no constructor argument, but it still has to be in the
        // map before the observer section. Its onFileDescriptorRegistered observer reads it
        // eagerly by key.
        beans.put("2d6901ea8d8f51656623a825ebb6d23b26233065", new ProtoDomainModelProducer_Bean());
        beans.put("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9", new SmallRyeReactiveMessagingLifecycle_Bean((Supplier) new MapValueSupplier<>(beans, "3abace86d335bb8eea8c05697f522a66419111dc")));
        beans.put("46755e4d44a5b0843cd33f11fa154d3a612768c5", new ConfiguredChannelFactory_Bean());
        // No other entry names the key of this entry or of any entry after it down to
        // getRemoteCache. Each of them only reads a key stored earlier, so their order among
        // themselves does not matter.
        beans.put("f5636e69730a4156a966ff6b97f765e13cfc1c11", new VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean((Supplier) new FixedValueSupplier<>(beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"))));
        beans.put("16eea4a80676d22810ca64c7a9b7f88d663077c4", new ProtostreamProducer_ProducerMethod_nodeInstanceMarshaller_05eedea271669fc5b00e74c716f6def38652ca09_Bean((Supplier) new FixedValueSupplier<>(beans.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432"))));
        beans.put("2f4cbcc73234827699a8552d22b09a89e86fc75b", new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean((Supplier) new FixedValueSupplier<>(beans.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a"))));
        beans.put("e1bca0dc0fd47827ae210aa53645c9b0d628adc1", new JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean((Supplier) new FixedValueSupplier<>(beans.get("2ebec872623a36018a5368ccc7395f8279178145"))));
        beans.put("a1b21b3819f5146f595701f7a0985a72c29edf70", new QuarkusConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean((Supplier) new FixedValueSupplier<>(beans.get("61055f072f0f641f81b1bcd13bd6ea04bba1febe"))));
        beans.put("8ff68af9d07eb55bfb490d00f3aa9ec5a671584a", new VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean((Supplier) new FixedValueSupplier<>(beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"))));
        beans.put("f91a38da41b66f5eaefe23be5a8b3003e0fd6309", new SmallRyeContextPropagationProvider_ProducerMethod_getAllManagedExecutor_53559dd24f340399a1363a39b515a7c24c4b8c87_Bean((Supplier) new FixedValueSupplier<>(beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71"))));
        beans.put("fcbc48eff187c68ea3ba39fa6d28c32568b36339", new ProtostreamProducer_ProducerMethod_userTaskInstanceMarshaller_373a4fc4f3b3f813ab2136ef69b1d794b11fd1fe_Bean((Supplier) new FixedValueSupplier<>(beans.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432"))));
        beans.put("c68043203f6f169116904dabfcc66b80f3499570", new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean((Supplier) new FixedValueSupplier<>(beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71"))));
        beans.put("81270fdde8ed668840875518e83b930bb4ae444d", new InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean((Supplier) new FixedValueSupplier<>(beans.get("a5ec63b43a056cc5264e57cf162bcec6e637ca31"))));
        beans.put("9b1829839ff7fb037e71f3187261ed5f36be8dd5", new ProtostreamProducer_ProducerMethod_processInstanceMarshaller_1712edfd4d7933f4107fbaf1b12c228f2b7cd5d1_Bean((Supplier) new FixedValueSupplier<>(beans.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432"))));
        beans.put("e5f3a38b79dbfec6a4c3034753cad2c07484b54b", new ProtostreamProducer_ProducerMethod_processInstanceErrorMarshaller_9d3b83bd2d63b1106ba990a7a688e40e9bed1e81_Bean((Supplier) new FixedValueSupplier<>(beans.get("7a9f281a2896aaab84ee1cb4047679bfd0bc6432"))));
        beans.put("00ad99057fb94108d053c5035763dc9777c968d5", new VertxProducer_ProducerMethod_rxRventbus_1d35a711b67c0534305f4aa3c3457249c6a31902_Bean((Supplier) new FixedValueSupplier<>(beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"))));
        beans.put("6271d1165cb75a80f8158b048924d67f6ca4c0d2", new VertxProducer_ProducerMethod_axleEventbus_c91e00a37a4a5cfac6857f9cfb75f28befdf0c26_Bean((Supplier) new FixedValueSupplier<>(beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"))));
        beans.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0", new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean((Supplier) new FixedValueSupplier<>(beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56"))));
        // getRemoteCache uses both styles. It takes the InfinispanClientProducer_Bean value read
        // now, plus the remoteCacheManager entry by key.
        beans.put("9b916b5e0e1d0cbb681bedce0b4bc5951aa31196", new InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean((Supplier) new FixedValueSupplier<>(beans.get("a5ec63b43a056cc5264e57cf162bcec6e637ca31")), (Supplier) new MapValueSupplier<>(beans, "1950de3d8a205813fd6d90a09c0d6558d2fec062")));
        // Each of the four security interceptor beans gets its own MapValueSupplier over the same
        // key, c0a4..., so they differ only in the class that is constructed.
        beans.put("38f8d8236185b49c0930cebf3bcba9b17b8726ac", new PermitAllInterceptor_Bean((Supplier) new MapValueSupplier<>(beans, "c0a4a0bcb4fe9fab090277d77752bad39d5502f6")));
        // ActivateRequestContextInterceptor_Bean takes no supplier, unlike the four security
        // interceptors around it.
        beans.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", new ActivateRequestContextInterceptor_Bean());
        beans.put("ed7e602de88faf73d24caad56857c960e3bdedb5", new AuthenticatedInterceptor_Bean((Supplier) new MapValueSupplier<>(beans, "c0a4a0bcb4fe9fab090277d77752bad39d5502f6")));
        beans.put("dc1f9d562c46e25f52b400256442636df8fc3d50", new DenyAllInterceptor_Bean((Supplier) new MapValueSupplier<>(beans, "c0a4a0bcb4fe9fab090277d77752bad39d5502f6")));
        beans.put("a0028189bbfee9a777e7b9f502ef7043a7f66703", new RolesAllowedInterceptor_Bean((Supplier) new MapValueSupplier<>(beans, "c0a4a0bcb4fe9fab090277d77752bad39d5502f6")));
        // Observers are created only after the last bean is put, so each beans.get below finds its
        // entry. The ArrayList keeps the observers in the order they are added.
        Collection observers = new ArrayList<>();
        // GraphQLProtoSchemaMapper's observer shares its onDomainModelRegisteredEvent suffix with
        // the ReactiveMessagingEventConsumer observer below. They are separate classes bound to
        // different beans, a701... and ddeb....
        observers.add(new GraphQLProtoSchemaMapper_Observer_onDomainModelRegisteredEvent_772715ea0053936f186d299112417478298808a1((Supplier) new FixedValueSupplier<>(beans.get("a701f2e1ff0cd5f70110d7c06629da009dabfb49"))));
        observers.add(new ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_8dafdfd9810ee8811718bde2f7ecf0040e72ea49((Supplier) new FixedValueSupplier<>(beans.get("2d6901ea8d8f51656623a825ebb6d23b26233065"))));
        // This stop observer holds the same InfinispanCacheManager_Bean object that
        // IndexingService_Bean, GraphQLSchemaManager_Bean and ProtobufService_Bean point at by
        // key.
        observers.add(new InfinispanCacheManager_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6((Supplier) new FixedValueSupplier<>(beans.get("313b8c4cf7d8ead296a6bab5bfb1c571627121c2"))));
        // ProtobufMonitorService_Bean gets two observers, this onStart one and the onStop one
        // further down. Both wrap the one instance stored under f63c....
        observers.add(new ProtobufMonitorService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463((Supplier) new FixedValueSupplier<>(beans.get("f63c4e9c9fbddf19143aab1e39837b0589e20cb8"))));
        observers.add(new ReactiveMessagingEventConsumer_Observer_onDomainModelRegisteredEvent_772715ea0053936f186d299112417478298808a1((Supplier) new FixedValueSupplier<>(beans.get("ddebb831d8014af1c20bb2a53961eb0e73871e3e"))));
        observers.add(new ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463((Supplier) new FixedValueSupplier<>(beans.get("a4c405a16d26df98e50861ca3d6c4eca86d8909f"))));
        observers.add(new KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27((Supplier) new FixedValueSupplier<>(beans.get("53f374eae6e2c033d021966616f471dcfde19f88"))));
        observers.add(new ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8((Supplier) new FixedValueSupplier<>(beans.get("f63c4e9c9fbddf19143aab1e39837b0589e20cb8"))));
        // This observer and the principal _ProducerMethod_ entry both capture the same
        // SecurityIdentityAssociation_Bean object.
        observers.add(new SecurityIdentityAssociation_Observer_setIdentity_d47e7af9a96570f32ec04a6eeea6fed31ffae5bc((Supplier) new FixedValueSupplier<>(beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56"))));
        // The router-setup observer wraps the VertxRouterSetup_Bean that already holds the
        // boolean-config and createGraphQL suppliers.
        observers.add(new VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4((Supplier) new FixedValueSupplier<>(beans.get("c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac"))));
        // The lifecycle observer wraps SmallRyeReactiveMessagingLifecycle_Bean, which reaches
        // MediatorManager_Bean by key.
        observers.add(new SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70((Supplier) new FixedValueSupplier<>(beans.get("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9"))));
        // No custom contexts are registered, so an empty list is passed.
        Collection contexts = new ArrayList<>();
        // No interceptor binding carries another binding, so an empty map is passed.
        Map transitiveInterceptorBindings = new HashMap<>();
        // beans.values() is a live view of the HashMap, so the container receives the beans in
        // hash order, not put order, and any later change to the map would show through the view.
        // A key put twice would leave only the second bean in the view, while observers or entries
        // that captured the first object would still hold it.
        return new Components(beans.values(), observers, contexts, transitiveInterceptorBindings);
    }
}

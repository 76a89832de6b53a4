package org.kie.kogito.index.event;

/**
 * Kafka value deserializer of {@link KogitoUserTaskCloudEvent}, named by application.properties.
 */
public class KogitoUserTaskCloudEventDeserializer extends AbstractCloudEventDeserializer<KogitoUserTaskCloudEvent> {

    /**
     * Kafka creates deserializers by class name, so a public no-argument constructor is required.
     */
    public KogitoUserTaskCloudEventDeserializer() {
        super(KogitoUserTaskCloudEvent.class);
    }
}

package org.kie.kogito.index.event;

/**
 * Kafka value deserializer of {@link KogitoProcessCloudEvent}, named by application.properties.
 */
public class KogitoProcessCloudEventDeserializer extends AbstractCloudEventDeserializer<KogitoProcessCloudEvent> {

    /**
     * Kafka creates deserializers by class name, so a public no-argument constructor is required.
     */
    public KogitoProcessCloudEventDeserializer() {
        super(KogitoProcessCloudEvent.class);
    }
}

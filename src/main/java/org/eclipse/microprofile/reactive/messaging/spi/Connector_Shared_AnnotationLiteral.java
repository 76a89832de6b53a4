package org.eclipse.microprofile.reactive.messaging.spi;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Literal of the Connector qualifier that a connector bean reports among its qualifiers, so that a
 * lookup selecting a connector by name (for example "smallrye-kafka") finds that bean.
 */
public class Connector_Shared_AnnotationLiteral extends AnnotationLiteral<Connector> implements Connector {

    private final String value;

    /**
     * The value is the connector name. Two literals are equal only when their names match, for
     * example both "smallrye-kafka".
     */
    public Connector_Shared_AnnotationLiteral(String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return value;
    }
}

package io.quarkus.infinispan.client.runtime;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Literal of the Remote qualifier; its value (the cache name) is @Nonbinding, so literals with any
 * value match the same beans.
 */
public class Remote_Shared_AnnotationLiteral extends AnnotationLiteral<Remote> implements Remote {

    private final String value;

    /**
     * value() returns exactly what is passed here, null included. Nothing checks it or changes it.
     */
    public Remote_Shared_AnnotationLiteral(String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return value;
    }
}

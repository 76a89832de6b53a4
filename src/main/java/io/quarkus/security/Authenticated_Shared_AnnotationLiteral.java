package io.quarkus.security;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Literal of the Authenticated interceptor binding, shared by every bean that needs one. The
 * annotation has no members, so all instances are equal.
 */
public class Authenticated_Shared_AnnotationLiteral extends AnnotationLiteral<Authenticated> implements Authenticated {

    /**
     * It holds no state, so any instance can serve every injection point.
     */
    public Authenticated_Shared_AnnotationLiteral() {
    }
}

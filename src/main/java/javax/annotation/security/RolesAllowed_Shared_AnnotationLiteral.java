package javax.annotation.security;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Literal of the RolesAllowed interceptor binding, shared by every bean that needs one. The roles
 * array is kept as given; AnnotationLiteral compares and hashes it by content.
 */
public class RolesAllowed_Shared_AnnotationLiteral extends AnnotationLiteral<RolesAllowed> implements RolesAllowed {

    private final String[] value;

    public RolesAllowed_Shared_AnnotationLiteral(String[] value) {
        // The array is stored and returned without copying, so a caller changing it changes this
        // literal's roles, equality and hash.
        this.value = value;
    }

    @Override
    public String[] value() {
        return value;
    }
}

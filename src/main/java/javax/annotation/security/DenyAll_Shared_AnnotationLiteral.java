package javax.annotation.security;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Literal of the DenyAll interceptor binding, shared by every bean that needs one. The annotation has
 * no members, so all instances are equal.
 */
public class DenyAll_Shared_AnnotationLiteral extends AnnotationLiteral<DenyAll> implements DenyAll {

    /**
     * Has no state, so any two instances are equal and hash alike.
     */
    public DenyAll_Shared_AnnotationLiteral() {
    }
}

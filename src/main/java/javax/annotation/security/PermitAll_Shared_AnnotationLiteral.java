package javax.annotation.security;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Literal of the PermitAll interceptor binding, shared by every bean that needs one. The annotation has
 * no members, so all instances are equal.
 */
public class PermitAll_Shared_AnnotationLiteral extends AnnotationLiteral<PermitAll> implements PermitAll {

    /**
     * Has no state, so any two instances are equal and hash alike.
     */
    public PermitAll_Shared_AnnotationLiteral() {
    }
}

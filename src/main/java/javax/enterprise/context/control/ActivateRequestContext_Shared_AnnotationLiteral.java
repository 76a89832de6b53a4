package javax.enterprise.context.control;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Literal of the ActivateRequestContext interceptor binding; the annotation has no members, so one
 * literal stands for every use of it.
 */
public class ActivateRequestContext_Shared_AnnotationLiteral extends AnnotationLiteral<ActivateRequestContext>
        implements ActivateRequestContext {

    /**
     * The annotation has no members, so every instance compares equal and hashes identically.
     */
    public ActivateRequestContext_Shared_AnnotationLiteral() {
    }
}

/*
 * Describes a callable declaration for reflection code: its ordered value parameters, its kind,
 * the declarations it overrides and, when known, its JVM signature.
 */
package fever;

import java.util.List;

/** A callable declaration (kotlin-reflect's CallableDescriptor): its value parameters, in order. */
public interface CallableMember extends DeclarationNode {
    List valueParameters();

    /** The member's kind (1 = declared). */
    int getKind();

    /** The declarations that this one overrides. */
    java.util.Collection getOverriddenDescriptors();

    /** The member's JVM signature (owner/Name.name(descriptor)), or null when it is not known. */
    String getJvmSignature();
}

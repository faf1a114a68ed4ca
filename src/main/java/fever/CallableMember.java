package fever;

import java.util.List;

/** A callable declaration (kotlin-reflect's CallableDescriptor): its value parameters, in order. */
public interface CallableMember extends DeclarationNode {
    List valueParameters();

    /** The member's kind (1 = declared). */
    int getKind();

    Object containingDeclaration();
}

/*
 * Depth-first search over a declaration and the chain of declarations it overrides.
 */
package fever;

import kotlin.jvm.functions.Function1;

/** Searches among a declaration and those it overrides. */
public final class DescriptorSearch {
    private DescriptorSearch() {
    }

    /** The first of declaration and its overridden declarations, depth first, that predicate accepts. */
    public static DeclarationNode findOverridden(DeclarationNode declaration, Function1 predicate) {
        // The declaration itself is tested first, so a match returns it without visiting anything
        // it overrides.
        if ((Boolean) predicate.invoke(declaration)) {
            return declaration;
        }
        // Only callable members have overridden declarations, and any other node ends its branch.
        // For f overriding g and h, the order is f, then g with all of g's overrides, then h.
        if (declaration instanceof CallableMember) {
            for (Object overridden : ((CallableMember) declaration).getOverriddenDescriptors()) {
                DeclarationNode found = findOverridden((DeclarationNode) overridden, predicate);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

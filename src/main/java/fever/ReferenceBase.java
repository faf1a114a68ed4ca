/*
 * Turns the integer flags into the boolean that CallableReference takes. Only bit 0 counts, so
 * flags 3 gives true and flags 2 gives false.
 */
package fever;

import kotlin.jvm.internal.CallableReference;

/** kotlin.jvm.internal.CallableReference, built from the flags form (bit 0: a top-level declaration). */
public abstract class ReferenceBase extends CallableReference {
    public ReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}

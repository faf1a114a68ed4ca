/*
 * Stateless predicate called as a Kotlin function. It returns true only when the declaration has a
 * computed signature that ClassMappings lists; a null signature gives false.
 */
package fever;

import kotlin.jvm.functions.Function1;

/** Picks the declaration that is one of the JDK collection methods with an erased argument. */
public final class OverrideSelector implements Function1 {
    public static final OverrideSelector INSTANCE = new OverrideSelector();

    @Override
    public Object invoke(Object declaration) {
        String signature = SignatureUtil.signatureOf((DeclarationNode) declaration);
        return signature != null && ClassMappings.contains(signature);
    }
}

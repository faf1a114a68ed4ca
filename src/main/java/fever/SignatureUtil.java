/*
 * Static helper that reads a JVM signature only from callable members.
 */
package fever;

/** JVM signatures of declarations. */
public final class SignatureUtil {
    private SignatureUtil() {
    }

    /** The declaration's JVM signature, or null when it is not a callable or has none known. */
    public static String signatureOf(DeclarationNode declaration) {
        return declaration instanceof CallableMember ? ((CallableMember) declaration).getJvmSignature() : null;
    }
}

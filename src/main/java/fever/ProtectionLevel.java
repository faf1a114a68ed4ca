/*
 * Protection level subclass exposing one shared PROTECTED instance named "protected".
 */
package fever;

public final class ProtectionLevel extends ProtectionLevelBase {
    public static final ProtectionLevel PROTECTED = new ProtectionLevel("protected", true);

    public ProtectionLevel(String str, boolean z) {
		super(str, z);
	}
}

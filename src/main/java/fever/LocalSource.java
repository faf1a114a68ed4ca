/*
 * Declares the shared LOCAL source kind, named "local", with a false flag.
 */
package fever;

public final class LocalSource extends SourceKind {
    public static final LocalSource LOCAL = new LocalSource("local", false);

    public LocalSource(String str, boolean z) {
        super(str, z);
    }
}

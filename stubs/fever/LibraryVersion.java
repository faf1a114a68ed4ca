package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): a library name and its version, as reported with SDK requests. */
public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}

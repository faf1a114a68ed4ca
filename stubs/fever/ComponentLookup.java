package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): where a component factory looks up the components it needs, by type. */
public interface ComponentLookup {
    Object get(Class type);

    /** The component registered for type under a qualifier annotation. */
    Object getQualified(QualifiedKey key);
}

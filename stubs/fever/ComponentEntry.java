package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): a registered component and the factory that builds it. */
public final class ComponentEntry {
    public final ComponentCreator factory;

    public ComponentEntry(ComponentCreator factory) {
        this.factory = factory;
    }
}

package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): builds a component from the components it looks up. */
public interface ComponentCreator {
    Object create(ComponentLookup lookup);
}

package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): hands out a value on each get. */
public interface ValueProvider {
    Object get();
}

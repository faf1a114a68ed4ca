package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): reads a library version from the context (fever.ExtractorLambda says which). */
public interface LibraryVersionExtractor {
}

package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): a version extractor picked by kind (24 target SDK, 25 min SDK, 26 form factor, else installer). */
public final class ExtractorLambda implements LibraryVersionExtractor {
    public final int kind;

    public ExtractorLambda(int kind) {
        this.kind = kind;
    }
}

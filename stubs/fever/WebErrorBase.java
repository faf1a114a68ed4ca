package fever;

/** Stand-in for androidx.webkit's WebResourceErrorCompat as WebResourceErrorAdapter extends it (no counterpart served under this name): an error with a code. */
public abstract class WebErrorBase {
    public abstract int getErrorCode();
}

package fever;

/** Stand-in for androidx.webkit's WebkitToCompatConverter holder (no counterpart served under this name): the WebView's converter boundary object. */
public final class ConverterHolder {
    public final Object converter;

    public ConverterHolder(Object converter) {
        this.converter = converter;
    }
}

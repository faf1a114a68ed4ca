package fever;

/** Where a Splitter cuts: finds each separator in the text. */
public interface SplitStrategy {
    /** Index of the first separator at or after start, or -1 when there is none. */
    int separatorStart(CharSequence sequence, int start);

    /** Index just past the separator that starts at separatorPosition. */
    int separatorEnd(CharSequence sequence, int separatorPosition);
}

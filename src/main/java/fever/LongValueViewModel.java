/*
 * Model built from an int initial value, carrying a mutable long timestamp.
 */
package fever;

public final class LongValueViewModel extends BaseModel {
    public long timestampMillis;

    public LongValueViewModel(int initialValue) {
        super(initialValue);
    }
}

package fever;

/** A property without receiver whose value can be set (kotlin's KMutableProperty0). */
public interface MutableProperty extends Property {
    void set(Object value);
}

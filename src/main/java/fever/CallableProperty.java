package fever;

/** A property that an accessor delegates to. */
public interface CallableProperty extends Property {
}

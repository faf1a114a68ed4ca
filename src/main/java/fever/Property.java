package fever;

/** A property as kotlin-reflect's accessors see it (its KProperty). */
public interface Property {
}

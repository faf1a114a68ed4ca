package fever;

/** Marks a flexible type (kotlin-reflect's FlexibleTypeMarker). */
public interface FlexibleTypeMarker {
}

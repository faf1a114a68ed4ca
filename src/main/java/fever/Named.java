package fever;

/** A named declaration (kotlin-reflect's Named). */
public interface Named {
}

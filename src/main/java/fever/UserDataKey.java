package fever;

/** A key of extra data that a function descriptor may carry (kotlin-reflect's UserDataKey). */
public interface UserDataKey {
}

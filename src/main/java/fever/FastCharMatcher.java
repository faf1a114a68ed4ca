package fever;

/** Base of the code's character matchers (Guava's CharMatcher.NamedFastMatcher); it declares no members. */
public abstract class FastCharMatcher {
}

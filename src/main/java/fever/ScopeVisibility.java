/*
 * Lists the four statuses that a JDK member of a mapped class can have.
 */
package fever;

/** What Kotlin does with a JDK member of a mapped class (kotlin-reflect's JDKMemberStatus). */
public enum ScopeVisibility {
    HIDDEN,
    VISIBLE,
    DROP,
    NOT_CONSIDERED
}

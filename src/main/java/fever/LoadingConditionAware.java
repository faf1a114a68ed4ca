/*
 * A page meets the loading condition unless it overrides the default of true.
 */
package fever;

/** A page that may be covered by the loading page when the app returns to the foreground. */
public interface LoadingConditionAware {
    default boolean meetsLoadingCondition() {
        return true;
    }
}

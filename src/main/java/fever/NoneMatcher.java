/*
 * Abstract char matcher base whose toString always returns the fixed text CharMatcher.none().
 */
package fever;

public abstract class NoneMatcher
extends FastCharMatcher {
    public final String description;

    public NoneMatcher() {
        this.description = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
        return this.description;
    }
}

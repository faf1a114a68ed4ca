/*
 * A named marker object. toString returns the name, and since equals is not overridden, only
 * identity tells two markers apart.
 */
package fever;

/** A marker that stands where a type is expected (kotlin-reflect's TypeUtils.SpecialType). */
public final class SpecialType {
    public final String name;

    public SpecialType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

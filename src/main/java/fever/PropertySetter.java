/*
 * A Function1 that also reports which Property it sets.
 */
package fever;

import kotlin.jvm.functions.Function1;

/** The setter of a property (kotlin's KMutableProperty.Setter): invoke(value) sets it. */
public interface PropertySetter extends Function1 {
    Property getProperty();
}

/*
 * Besides reading the value, a subclass names the property behind the getter through
 * getDelegateProperty.
 */
package fever;

import kotlin.jvm.functions.Function0;

/** The getter of a property (kotlin-reflect's KPropertyImpl.Getter): invoke() reads it. */
public abstract class PropertyAccessorBase implements Function0 {
    public abstract CallableProperty getDelegateProperty();
}

/*
 * Function-style setter that writes its argument into the wrapped MutableProperty and returns
 * Kotlin's Unit. getProperty exposes that same property.
 */
package fever;

import kotlin.Unit;

public final class MutablePropertySetter implements PropertyAccessor, PropertySetter {

    public final MutableProperty property;

    public MutablePropertySetter(MutableProperty property) {
        super();
        this.property = property;
    }

    @Override
    public final Object invoke(Object obj) {
        this.property.set(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Property getProperty() {
        return this.property;
    }
}

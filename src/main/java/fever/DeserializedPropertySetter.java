/*
 * A mutable property whose setter object is built on the first getSetter call and then reused; it
 * can be created from a container and descriptor, or from a container, name, signature and bound
 * receiver.
 */
package fever;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public final class DeserializedPropertySetter extends PropertyImpl implements MutableProperty {
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but all callers get
     * the first value stored.
     */
    public final Lazy setterLazy = NullChecks.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer (this, 17));

    public DeserializedPropertySetter(DeclarationContainer container, PropertyDescriptor descriptor) {
        super (container, descriptor);
        NullChecks.checkNotNullParameter(container, "container");
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public final PropertySetter getSetter() {
        return (PropertySetterImpl) this.setterLazy.getValue();
    }

    public DeserializedPropertySetter(DeclarationContainer container, String name, String signature, Object boundReceiver) {
        super (container, name, signature, boundReceiver);
        NullChecks.checkNotNullParameter(container, "container");
        NullChecks.checkNotNullParameter(name, "name");
        NullChecks.checkNotNullParameter(signature, "signature");
    }
}

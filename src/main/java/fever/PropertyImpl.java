/*
 * Holds four values fixed at construction. The descriptor constructor turns the name into a string
 * and leaves boundReceiver null. PropertySetterImpl uses container, name and boundReceiver to find
 * the field and set it.
 */
package fever;

/**
 * A property of a class read through reflection (kotlin-reflect's KPropertyImpl): its container,
 * name, JVM signature and the receiver bound to it, if any.
 */
public abstract class PropertyImpl implements Property {
    public final DeclarationContainer container;
    public final String name;
    public final String signature;
    public final Object boundReceiver;

    public PropertyImpl(DeclarationContainer container, PropertyDescriptor descriptor) {
        this(container, descriptor.getName().asString(), descriptor.getSignature(), null);
    }

    public PropertyImpl(DeclarationContainer container, String name, String signature, Object boundReceiver) {
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
    }
}

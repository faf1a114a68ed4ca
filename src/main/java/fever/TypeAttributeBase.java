package fever;

/** An attribute attached to a type (kotlin-reflect's TypeAttribute), equal by value. */
public abstract class TypeAttributeBase {
}

/*
 * Adds a mutable varargElementType field to the ValueParameterNode contract.
 */
package fever;

/** A value parameter with its vararg element type, null when it is not a vararg. */
public abstract class ValueParameterData implements ValueParameterNode {
    public KotlinType varargElementType;
}

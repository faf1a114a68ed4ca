/*
 * The one query here is whether the parameter declares its own default value.
 */
package fever;

/** A value parameter of a function (kotlin-reflect's ValueParameterDescriptor). */
public interface ValueParameterNode {
    boolean declaresDefaultValue();
}

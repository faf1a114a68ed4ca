package fever;

/** A function declaration (kotlin-reflect's FunctionDescriptor). */
public interface FunctionMember extends CallableWithParameters {
}

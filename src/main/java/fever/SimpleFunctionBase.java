/*
 * Abstract base for functions that are not constructors. The constructor passes all six parts
 * unchanged to FunctionDescriptorBase, and each subclass must supply copyAsSimple.
 */
package fever;

/** A function that is not a constructor (kotlin-reflect's SimpleFunctionDescriptorImpl). */
public abstract class SimpleFunctionBase extends FunctionDescriptorBase {
    public SimpleFunctionBase(DeclarationNode owner, SimpleFunctionBase original, Annotations annotations, ClassRelativeName name, int kind, SourceInfo source) {
        super(owner, original, annotations, name, kind, source);
    }

    public abstract SimpleFunctionBase copyAsSimple(DeclarationNode newOwner, Modality modality, VisibilityBase visibility);
}

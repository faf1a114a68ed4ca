/*
 * Base for operator checks: each instance carries a description, an id and a kind, and subclasses
 * decide through isApplicable whether the check applies to a function.
 */
package fever;

/** An operator check on a function (kotlin-reflect's util.Check), with its description. */
public abstract class CheckerEnum {
    public final String description;
    public final int id;
    public final int kind;

    public CheckerEnum(String description, int id, int kind) {
        this.description = description;
        this.id = id;
        this.kind = kind;
    }

    public abstract boolean isApplicable(FunctionDescriptor functionDescriptor);
}

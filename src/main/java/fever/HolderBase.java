package fever;

/** Empty base of AbstractHolder; it declares no members. */
public abstract class HolderBase {
}

package fever;

/** A member scope (ModuleContext) under the name that class descriptors give it. */
public interface MemberLookup extends ModuleContext, Refiner {
}

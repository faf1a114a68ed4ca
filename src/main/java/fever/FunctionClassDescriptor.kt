/*
 * Describes a built-in function-type class by its kind and the module it belongs to.
 */
package fever

/** The class of a function type such as Function1 or SuspendFunction2 (kotlin-reflect's FunctionClassDescriptor). */
abstract class FunctionClassDescriptor(val kind: Kind, val module: ModuleDescriptor) : ClassDescriptor {
    enum class Kind { Function, SuspendFunction, KFunction, KSuspendFunction }
}

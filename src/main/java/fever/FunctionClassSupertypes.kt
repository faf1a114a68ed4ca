/*
 * Supplies the supertypes of a function class. Kind Function and kind SuspendFunction each give a
 * single supertype from AppContextHolder.supertypesFor, and the boolean argument tells the two
 * apart. Every other kind gives an empty list.
 */
package fever

class FunctionClassSupertypes(
    storageManager: StorageManager,
    containingClass: ClassDescriptor
) : AbstractClassTypeConstructor(storageManager, containingClass) {

    override fun computeSupertypes(): List<KotlinType> {
        val fcd = classDescriptor as FunctionClassDescriptor
        return when (fcd.kind) {
            FunctionClassDescriptor.Kind.Function -> listOf(
                AppContextHolder.supertypesFor(fcd, false)
            )
            FunctionClassDescriptor.Kind.SuspendFunction -> listOf(
                AppContextHolder.supertypesFor(fcd, true)
            )
            else -> emptyList()
        }
    }
}

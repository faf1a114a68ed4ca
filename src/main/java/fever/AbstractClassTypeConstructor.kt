/*
 * Subclasses supply computeSupertypes, which getSupertypes reaches only through the storage
 * manager's lazy value and casts to a list of types. getDeclaration always answers null, and the
 * descriptor is the class passed in.
 */
package fever

/**
 * The type constructor of a class whose supertypes are computed once, on first use
 * (kotlin-reflect's AbstractClassTypeConstructor).
 */
abstract class AbstractClassTypeConstructor(
    storageManager: StorageManager,
    val classDescriptor: ClassDescriptor
) : TypeConstructor {
    private val supertypes = storageManager.createLazyValue { computeSupertypes() }

    abstract fun computeSupertypes(): List<KotlinType>

    @Suppress("UNCHECKED_CAST")
    fun getSupertypes(): List<KotlinType> = supertypes.invoke() as List<KotlinType>

    override fun getDeclarationDescriptor(): ClassifierDescriptor = classDescriptor

    override fun getDeclaration(): ScopedNode? = null
}

/*
 * The name sets tell what a scope may hold, and the getContributed methods look declarations up by
 * name, each taking a LookupLocation.
 */
package fever

/** The declarations in a scope by name (kotlin-reflect's MemberScope). */
interface ModuleContext {
    fun getFunctionNames(): Set<ClassRelativeName>

    fun getVariableNames(): Set<ClassRelativeName>

    /**
     * Only the classifier names may be null; the function and variable name sets are always
     * non-null.
     */
    fun getClassifierNames(): Set<ClassRelativeName>?

    fun getContributedClassifier(name: ClassRelativeName, location: LookupLocation): ClassifierDescriptor?

    fun getContributedVariables(name: ClassRelativeName, location: LookupLocation): Collection<Any>

    fun getContributedFunctions(name: ClassRelativeName, location: LookupLocation): Collection<Any>

    /**
     * Filters by kind and by a name predicate, and returns the descriptors untyped as Any.
     */
    fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (ClassRelativeName) -> Boolean
    ): Collection<Any>
}

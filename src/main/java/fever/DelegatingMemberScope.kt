/*
 * Forwards every ModuleContext query to whatever getWorkerScope returns, so a subclass only
 * supplies that method. The name-set and classifier lookups are final. The variable, function and
 * descriptor lookups stay open for overriding. getWorkerScope is called again on each query, so
 * the scope it returns may differ between calls.
 */
package fever

abstract class DelegatingMemberScope : ModuleContext {
    abstract fun getWorkerScope(): ModuleContext

    final override fun getFunctionNames(): Set<ClassRelativeName> = getWorkerScope().getFunctionNames()

    final override fun getVariableNames(): Set<ClassRelativeName> = getWorkerScope().getVariableNames()

    final override fun getClassifierNames(): Set<ClassRelativeName>? = getWorkerScope().getClassifierNames()

    final override fun getContributedClassifier(
        name: ClassRelativeName,
        location: LookupLocation
    ): ClassifierDescriptor? = getWorkerScope().getContributedClassifier(name, location)

    override fun getContributedVariables(
        name: ClassRelativeName,
        location: LookupLocation
    ): Collection<Any> = getWorkerScope().getContributedVariables(name, location)

    override fun getContributedFunctions(
        name: ClassRelativeName,
        location: LookupLocation
    ): Collection<Any> = getWorkerScope().getContributedFunctions(name, location)

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (ClassRelativeName) -> Boolean
    ): Collection<Any> = getWorkerScope().getContributedDescriptors(kindFilter, nameFilter)

    /**
     * Follows nested delegating scopes until it reaches one that is not a DelegatingMemberScope.
     * For example, A delegating to B, which delegates to a plain scope C, returns C.
     */
    fun unwrap(): ModuleContext =
        when (val scope = getWorkerScope()) {
            is DelegatingMemberScope -> scope.unwrap()
            else -> scope
        }
}

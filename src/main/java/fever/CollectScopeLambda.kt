/*
 * Callable wrapper that suspends while the owner presenter collects in the given PageScope.
 */
package fever

class CollectScopeLambda(private val owner: PagePresenter) {
    suspend operator fun invoke(coroutineScope: PageScope) {
        owner.collect(coroutineScope)
    }
}

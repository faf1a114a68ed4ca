/*
 * Delegates the cleanup work to the owner's cleanUp when run.
 */
package fever

class CleanUpCoroutine(
    private val owner: CleanUpOwner
) {

    suspend fun run() {
        owner.cleanUp()
    }
}

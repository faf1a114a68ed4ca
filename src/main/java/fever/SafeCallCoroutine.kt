package fever

import kotlinx.coroutines.CoroutineScope

class SafeCallCoroutine(
    private val owner: SafeCallOwner,
    private val input: Any?
) {

    suspend fun run(scope: CoroutineScope): SafeCallResult {
        // runCatching also catches CancellationException, so a cancelled call becomes a failure
        // result.
        val result = runCatching {
            owner.execute(input)
        }
        // A failed call is reported as a failure holding its exception
        return SafeCallResult(if (result.isSuccess) Unit else SafeCallFailure(result.exceptionOrNull()))
    }
}

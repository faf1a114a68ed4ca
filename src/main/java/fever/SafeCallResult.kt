package fever

/** The outcome of a SafeCallCoroutine: Unit on success, a SafeCallFailure otherwise. */
class SafeCallResult(val value: Any?)

/** A failed call's exception. */
class SafeCallFailure(val exception: Throwable?)

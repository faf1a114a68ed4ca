package fever

class FlowOperator(
    val upstream: FlowCollector,
    val payload: Any?,
    // 0: map stored preferences to a StringState, 1: run the payload action before passing the value on,
    // 2: emit START once for the first positive index
    val mode: Int,
) : FlowCollector {

    /**
     * Always mode 2; the StartFlag is the payload, so every operator built on the same flag shares
     * one started state.
     */
    constructor(state: StartFlag, upstream: FlowCollector) : this(upstream, state, 2)

    suspend fun emitStartIfPositive(index: Int) {
        if (index > 0) {
            val state = payload as StartFlag
            // The flag is set before emitting, so START goes out at most once per flag. An index
            // of zero or less never emits.
            if (!state.started) {
                state.started = true
                upstream.emit(EmitType.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> upstream.emit(StringState((value as PreferenceSnapshot).get(PreferenceKeys.valueKey) as String?))
            1 -> {
                val callback = payload as suspend (Any?) -> Unit
                // The callback runs before upstream sees the value. If it throws, the value is not
                // forwarded.
                callback(value)
                upstream.emit(value)
            }
            else -> emitStartIfPositive((value as Number).toInt())
        }
    }
}

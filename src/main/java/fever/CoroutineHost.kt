package fever

/** kotlinx.coroutines' CoroutineScope, under the name that DramaApp implements. */
typealias CoroutineHost = kotlinx.coroutines.CoroutineScope

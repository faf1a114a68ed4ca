package fever

import kotlinx.coroutines.withContext

class ListWithContextJob(val store: ItemStore, val items: List<*>) {
    suspend fun run(){
        // The store work runs on the background dispatcher and suspends until it finishes.
        withContext(CoroutineDispatchers.background, StoreItemsBlock(store, items, null))
    }
}

/*
 * Captures the generic type List<WatchHistoryItem> so Gson can deserialize such lists.
 */
package fever

import com.google.gson.reflect.TypeToken

class WatchHistoryListTypeToken : TypeToken<List<WatchHistoryItem>>()

package fever

/**
 * The subclass keeps the generic list type for deserializing watch history.
 */
class WatchHistoryListTypeToken : TypeReference<List<WatchHistoryItem>>()

/*
 * An immutable push description that, as a data class, compares and hashes by all six values.
 * pushId, pushType and category are read-only aliases for id, type and channelId.
 */
package fever

/**
 * One push: id 10001 is the plain recommendation, 10002 a drama's; scene and type go to the push
 * events and the click. With no drama given, the recommendation push picks one from the cache.
 */
data class PushData(
    val id: Int,
    val scene: String,
    val episode: Episode? = null,
    val type: String? = null,
    val channelId: String = "DRAMA TIPS",
    val channelName: String = "Drama Tips",
) {
    val pushId: Int get() = id
    val pushType: String? get() = type
    val category: String get() = channelId
}

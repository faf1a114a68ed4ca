package fever

/** The three views of a recommendation push; only BIG has the close button. */
enum class NotificationStyle { BIG, NORMAL, SMALL }

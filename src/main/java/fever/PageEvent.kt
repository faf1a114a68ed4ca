package fever

/** A page event sent on the EventBus: a code, a name and what it carries. */
data class PageEvent(val code: Int, val name: String, val data: Any?)

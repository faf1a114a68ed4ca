package fever

/** A request for one page of the feed; source says what asked for it. */
class FeedRequest(val page: Int, val source: String)

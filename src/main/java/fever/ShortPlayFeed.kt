package fever

/** The feed as last stored: the language it was pulled for and its plays in ranked order. */
data class ShortPlayFeed(val lang: String, val shortPlays: List<Episode>)

package fever

/** A genre tag on the personal settings page: its id (SubGenre.id) and its label. */
data class PersonalTagModel(val id: Long, val nameRes: Int)

package fever

/** The datastore preferences (PrefsSource) under the name that the sessions flow reads them by. */
typealias PreferenceSnapshot = PrefsSource

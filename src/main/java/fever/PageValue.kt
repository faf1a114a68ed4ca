package fever

/** A value tagged with the index of the flow (page) it came from. */
typealias PageValue = IndexedValue<Any?>

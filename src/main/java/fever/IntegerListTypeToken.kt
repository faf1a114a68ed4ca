package fever

/**
 * Carries the List<Int> type so its generic argument can be read at runtime.
 */
class IntegerListTypeToken : GenericTypeToken<List<Int>>()

package fever

/**
 * Subclassing keeps List<Int> as the superclass type argument, which stays readable at runtime
 * despite erasure.
 */
class IntListTypeToken : ou4<List<Int>>()

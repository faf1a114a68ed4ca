package fever

/**
 * The subclass keeps List<Int> as its superclass type argument, so it survives erasure.
 */
internal class IntListTypeToken2 : ou4<List<Int>>()

/*
 * Exposes six play-id lists. Each getter reads a shared list from CoroutineTasks anew on every
 * access.
 */
package fever

/**
 * The built-in play-id lists of the recommend page's popular row, used while RecommendSettings
 * holds none: A-C the TW area (any gender, male, female), D-F the others. The original lists are
 * not in the code; these are the areas' built-in recommendation orders (CoroutineTasks).
 */
object TabbedSettings {
    /**
     * A, B and C all return allCodes, and D, E and F all return codeList, so the gender variant
     * changes nothing within an area.
     */
    val groupA: List<Int> get() = CoroutineTasks.allCodes
    val groupB: List<Int> get() = CoroutineTasks.allCodes
    val groupC: List<Int> get() = CoroutineTasks.allCodes
    val groupD: List<Int> get() = CoroutineTasks.codeList
    val groupE: List<Int> get() = CoroutineTasks.codeList
    val groupF: List<Int> get() = CoroutineTasks.codeList
}

/*
 * A process-wide scope on the IO dispatcher; its SupervisorJob keeps one failed child from
 * cancelling the rest or the scope. instance exposes the object to Java as a static field.
 */
package fever

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The scope of the app's database jobs, and the built-in play-id lists that stand until the config
 * server sends its own: the dramas counted as new at first start (t_new_play), and the
 * recommendation order for the TW area and for the others (RecommendSettings). The original lists
 * are not in the code; these hold dramas that GenreTagSeeder tags.
 */
object CoroutineTasks : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    @JvmField
    val instance = this

    /**
     * The first four entries of allCodes, in the same order.
     */
    @JvmField
    val priorityCodes: List<Int> = listOf(101005, 101031, 101016, 101089)

    @JvmField
    val allCodes: List<Int> = listOf(101005, 101031, 101016, 101089, 101024, 101045, 101006, 101030)

    @JvmField
    val codeList: List<Int> = listOf(101041, 102164, 101034, 102165, 102057, 102166)
}

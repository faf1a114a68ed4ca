/*
 * Runs block on value, then sets the frozen flag on the result, which must be a PreferencesMap.
 */
package fever

suspend fun SuspendMapper(
     value: PrefsSource ,
     block: suspend (PrefsSource) -> PrefsSource
) : PrefsSource {
    val result = block(value)
    (result as PreferencesMap).frozen.set(true)
    return result
}

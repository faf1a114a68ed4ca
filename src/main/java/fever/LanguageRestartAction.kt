/*
 * Clears the kept search plays and re-ranks the feed after a language change. The class is a
 * suspend function value, so a coroutine can run that work when it is launched.
 */
package fever

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched in the settings store's scope after a language change (LangActivity's confirm). */
class LanguageRestartAction(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; each call simply runs onLocaleChanged.
     */
    override suspend fun invoke(scope: CoroutineScope) = onLocaleChanged()
}

/**
 * After the app language changed: the plays kept for search were in the old language, so search
 * reads them again, and the feed order is made again for the new content languages.
 */
suspend fun onLocaleChanged() {
    SettingsStore.savedPlays.set(null)
    ShortPlayRanker.refreshSortedPlays()
}

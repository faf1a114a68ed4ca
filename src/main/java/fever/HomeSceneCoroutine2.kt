package fever

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Started from Java as a coroutine block; the continuation argument is the caller's null. */
class HomeSceneCoroutine2(val fragment: ShortPlayTabFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
fragment.run {
    // Preloads the home ad after 200 ms; requireActivity throws if detached.
    delay(200)
    val act = requireActivity()
    AppAdManager.preloadAd(act, AdScene.SCENE_HOME_NATIVE)
}
}
}

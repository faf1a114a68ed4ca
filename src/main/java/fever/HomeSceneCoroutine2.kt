package fever

import kotlinx.coroutines.delay

suspend fun HomeSceneCoroutine2( fragment: ShortPlayTabFragment) {
fragment.run {
    // Preloads the home ad after 200 ms; requireActivity throws if detached.
    delay(200)
    val act = requireActivity()
    AppAdManager.preloadAd(act, AdScene.SCENE_HOME_NATIVE)
}
}

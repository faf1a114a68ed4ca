/*
 * Runs the launch screen's sequence. onCreate stores the splash scene and ad id in companion
 * fields, then animates the progress bar from 0 to 100 over the configured seconds. checkAdReady
 * marks an available ad with code 10002, and startPlay shows that ad before asking for the jump.
 * animateProgress swaps in a new progress animator, and EndListener acts only for the animator
 * held in progressAnimator at that moment. launchJump lets only the first caller start
 * SplashJumpCoroutine.
 */
package com.ixtedex.shorttv.series.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.lifecycleScope
import fever.AdLoadCallback
import fever.AdPlatform
import fever.AdScene
import fever.AdSceneManager
import fever.AnimationUpdateListener
import fever.AppAdManager
import fever.AppComponents
import fever.AppLifecycleTracker
import fever.AppSettings.INSTANCE as AppSettings
import fever.BaseActivity
import fever.KotlinSupport
import fever.LoadingProgressListener
import fever.SplashJumpCoroutine
import fever.StartLoadingBinding
import fever.StartLoadingFinisher
import fever.TimestampHolder
import fever.startLoading
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The splash: shows its progress while the splash ad loads, shows the ad when one is ready (after
 * at least two seconds), then opens the next page (SplashJumpCoroutine) and closes. Without an ad
 * it goes on when the progress reaches the end of splashLoadingTimeSeconds.
 */
class StartLoadingActivity : BaseActivity<StartLoadingBinding>() {

    /** jumpDone: the next page was opened; code 10002: the splash ad is ready. */
    class State {
        @JvmField var jumpDone = false
        @JvmField var code = 0
    }

    val state = State()
    /**
     * The one animator whose end may act; animateProgress replaces it and onDestroy clears it.
     */
    @JvmField var progressAnimator: ValueAnimator? = null

    companion object {
        @JvmField val companion: Companion = this
        /**
         * These are companion fields, so they outlive a single activity instance and each
         * loadConfig call overwrites them; checkAdReady and startPlay read them.
         */
        @JvmField var adId: String = ""
        @JvmField var loadingConfig: AdScene? = null
        @JvmField var adPlatform: AdPlatform? = null

        /** Any start after the first loading page closed is a hot start. */
        @JvmStatic
        fun isHotStart(): Boolean = AppLifecycleTracker.loadingActivityDestroyCount != 0

        /** The splash scene and ad id for this start, as the lifecycle tracker picks them. */
        @JvmStatic
        fun loadConfig() {
            val manager = AdSceneManager.instance
            val scene = manager.sceneFor(isHotStart())
            loadingConfig = scene
            // Both hot scenes read the hot id pref, and every cold scene, first or not, reads the
            // cold one; properties[6] and [7] are the references for those two prefs.
            adId = (if (scene != AdScene.SCENE_HOT_INT_SPLASH && scene != AdScene.SCENE_HOT_OPEN_SPLASH) {
                AdSceneManager.splashAdIdPref.getValue(manager, AdSceneManager.properties[6])
            } else {
                AdSceneManager.hotSplashAdIdPref.getValue(manager, AdSceneManager.properties[7])
            }) as String
        }

        fun createIntent(context: Context, from: String): Intent = AppComponents(0).createLaunchIntent(context, from)

        @JvmStatic
        fun start(context: Context, from: String) = AppComponents(0).launchActivity(context, from)
    }

    override fun createBinding(): StartLoadingBinding = StartLoadingBinding.inflate(layoutInflater)

    /** The loading page is never covered by another loading page. */
    override fun meetsLoadingCondition() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdLoadCallback(this, 0).invoke(false)
        loadConfig()
        val wait = fever.AppSettings.splashLoadingTimeSeconds.getValue(AppSettings, fever.AppSettings.PROPERTIES[11])
        // With a setting of 5 the bar runs from 0 to 100 over 5000 ms. If this is still the
        // current animator, it then jumps with "loading time is up".
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = wait * 1000
            addUpdateListener(LoadingProgressListener(1, this@StartLoadingActivity, TimestampHolder()))
            addListener(EndListener { launchJump("loading time is up") })
            start()
        }
        // Without a network no ad can come, so the loading ends as soon as it may.
        if (!networkAvailable) {
            lifecycleScope.launch { startLoading("no network") }
        }
    }

    override fun onDestroy() {
        val animator = progressAnimator
        progressAnimator = null
        // Cleared before cancel, because cancelling also fires onAnimationEnd; EndListener then
        // sees a different animator and launches no jump from a page being destroyed.
        animator?.cancel()
        super.onDestroy()
    }

    /**
     * Null when the intent carries no "from" extra.
     */
    fun jumpSource(): String? = intent.getStringExtra("from")

    fun fromTrackParam(): Pair<String, Any?> = "from" to jumpSource()

    fun extraTrackParam(): Pair<String, Any?> = "ad_id" to adId

    fun loge(message: String) = KotlinSupport.checkNotNull(message, "logString")

    fun checkAdReady() {
        // Returns at once when loadConfig has set no scene; code is only raised to 10002 here and
        // never reset.
        val scene = loadingConfig ?: return
        if (AppAdManager.hasAdAvailable(scene, adId, adPlatform?.let { AppAdManager.getPlatformLoader(it) })) {
            state.code = 10002
        }
    }

    /** Runs the progress bar from where it stands to the end in [millis], then [onEnd]. */
    fun animateProgress(millis: Long, onEnd: Function0<*>) {
        // Starts from the bar's current value: at 40 with 300 ms, it covers 40 to 100 in 300 ms.
        val animator = ValueAnimator.ofInt(binding.progressBar.progress, 100)
        val old = progressAnimator
        // Stored before the old one is cancelled, so the old animator's end callback during cancel
        // finds it has been replaced and skips its block.
        progressAnimator = animator
        old?.cancel()
        animator.duration = millis
        animator.addUpdateListener(AnimationUpdateListener(this, 3))
        animator.addListener(EndListener { onEnd.invoke() })
        animator.start()
    }

    /** Runs [block] when the animator ends while it is still this page's progress animator. */
    private inner class EndListener(private val block: () -> Unit) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Identity check: onAnimationEnd also follows cancel, so without it a replaced
            // animator would still run its block.
            if (animation === progressAnimator) block()
        }
    }

    fun runDelayed(millis: Long, block: () -> Unit) {
        // lifecycleScope is cancelled when the activity is destroyed, so a block still waiting is
        // dropped.
        lifecycleScope.launch {
            delay(millis)
            block()
        }
    }

    /** Shows the splash ad when one is ready; the jump then waits until this page is back. */
    fun startPlay() {
        val scene = loadingConfig
        if (state.code == 10002 && scene != null) {
            // With no platform set, the TRAD_PLUS loader is used.
            AppAdManager.showAdOnPlatform(this, scene, adId, null, AppAdManager.getPlatformLoader(adPlatform ?: AdPlatform.TRAD_PLUS))
        }
        // Called whether or not an ad was shown; if the loading-time path has already jumped, this
        // does nothing.
        launchJump("splash end")
    }

    private var jumpLaunched = false

    private fun launchJump(reason: String) {
        // This guard lets the timer end and startPlay together start SplashJumpCoroutine at most
        // once per activity instance.
        if (jumpLaunched) return
        jumpLaunched = true
        lifecycleScope.launch { SplashJumpCoroutine(this@StartLoadingActivity, reason) }
    }

    fun launchTimeoutJump(delayMillis: Long, reason: String) {
        loge(reason)
        lifecycleScope.launch { StartLoadingFinisher(delayMillis, this@StartLoadingActivity, reason).run() }
    }
}

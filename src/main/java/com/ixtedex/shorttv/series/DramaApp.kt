/*
 * Sets the app's language before any context is used, then starts background work and SDKs when
 * the process starts. attachBaseContext uses the saved language, or else the system language if it
 * is supported, or else English. It saves that choice to AppSettings and publishes the localized
 * context through AppContextHolder and localizedContext. onConfigurationChanged applies the saved
 * locale again, so a system change does not replace it. onCreate starts coroutines, ad, referrer
 * and attribution clients, and broadcast receivers; coroutines started with launch run in scope
 * through CoroutineHost.
 */
package com.ixtedex.shorttv.series

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.android.installreferrer.api.InstallReferrerClient
import com.shield.loader.ShieldLoader

import fever.ActionReceiverCompat
import fever.AppContextHolder
import fever.AdEventListener
import fever.Analytics
import fever.AppAdManager
import fever.AdInstance
import fever.ApplicationHolder as AppInfo
import fever.GaidCallback
import fever.AppLifecycleTracker
import fever.AppSettings.INSTANCE as AppSettings
import fever.AppStartupCoroutine
import fever.AppStateHolder
import fever.AttributionListener
import fever.CoroutineDispatchers
import fever.CoroutineHost
import fever.CoroutineTasks
import fever.LogUploader
import fever.NetworkClient
import fever.NullChecks
import fever.PlayCountCheck
import fever.PushClickReceiver
import fever.ReceiverCompat
import fever.ReferrerStateListener
import fever.ScreenStateReceiver
import fever.SettingsStore
import fever.ShortPlayRanker
import fever.StartupInitializer
import fever.TimeTickReceiver
import fever.analyticsReporting
import fever.seedGenreTags

import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

class DramaApp : Application(), CoroutineHost {

    /**
     * The launch calls in onCreate without an explicit scope run here, because coroutineContext
     * returns this scope's context.
     */
    val scope = NullChecks.newScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * This runs before onCreate. instance and the holders are set first, so they are filled while
     * the locale is chosen. AppContextHolder.context holds base until the localized context
     * replaces it at the end.
     */
    public override fun attachBaseContext(base: Context) {
        instance = this
        AppContextHolder.application = this
        AppContextHolder.context = base

        // An empty saved language means one is chosen here and saved; otherwise the saved language
        // and area are used again.
        val newContext = if (AppSettings.getSelectedLang2().isEmpty()) {
            // Any exception from reading the first system locale falls back to
            // Locale.getDefault().
            fun getSystemLocale(): Locale? = try {
                LocaleList.getDefault()[0]
            } catch (e: Exception) {
                Locale.getDefault()
            }

            fun isLanguageSupported(language: String): Boolean {
                // Every Chinese variant passes by prefix; the others need an exact code. For
                // example "fr" fails, so English is used. "in" is the code Java's Locale gives for
                // Indonesian.
                return language.startsWith("zh") || language in setOf(
                    "en", "es", "in", "ja", "ko", "pt", "th", "vi"
                )
            }

            // A null locale or language counts as unsupported. Example: system zh_TW saves
            // language "zh" and area "TW"; system fr_FR saves Locale.ENGLISH, which has no
            // country.
            val useSystemLanguage = getSystemLocale()?.language?.let { isLanguageSupported(it) } ?: false
            val locale = if (useSystemLanguage) getSystemLocale() ?: Locale.ENGLISH else Locale.ENGLISH

            AppSettings.setSelectedLang(locale.language)
            AppSettings.setSelectedArea(locale.country)

            val config = base.resources.configuration.apply {
                setLocale(locale)
                setLocales(LocaleList(locale))
            }

            // This reads the language just saved, so SettingsStore gets the same code.
            SettingsStore.setLanguages(arrayOf(AppSettings.getSelectedLang2()))

            base.createConfigurationContext(config)
        } else {
            // The saved choice wins over the system locale; for example lang "ja" and area "JP"
            // give ja_JP.
            val locale = Locale(AppSettings.getSelectedLang2(), AppSettings.getSelectedArea2())
            val config = base.resources.configuration.apply { setLocale(locale) }
            base.createConfigurationContext(config)
        }

        // super receives the localized context, so the app's resources resolve in the chosen
        // language.
        AppContextHolder.context = newContext
        localizedContext = newContext
        super.attachBaseContext(newContext)
    }

    /**
     * This also sets the JVM default locale. It is skipped while no language is saved.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!TextUtils.isEmpty(AppSettings.getSelectedLang2())) {
            Locale.setDefault(Locale(AppSettings.getSelectedLang2(), AppSettings.getSelectedArea2()))
            val resources = resources
            val config = resources.configuration
            val metrics = resources.displayMetrics
            config.setLocale(Locale(AppSettings.getSelectedLang2(), AppSettings.getSelectedArea2()))
            resources.updateConfiguration(config, metrics)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The area check runs at startup, tagged with the init reason.
        NetworkClient.checkArea("AREA_CHECK_REASON_INIT")

        // These two jobs run in their own scopes and do not block onCreate.
        ShortPlayRanker.launch { seedGenreTags() }
        CoroutineTasks.launch { PlayCountCheck().run() }

        AppAdManager.addAdListener(AdEventListener())
        @Suppress("UNCHECKED_CAST")
        AppInfo.initialize(this, GaidCallback.INSTANCE as (String, Boolean) -> Unit)

        // The client is built on Analytics.application. ReferrerStateListener receives the
        // connection result.
        Analytics.referrerClient = InstallReferrerClient.newBuilder(Analytics.application).build()
        Analytics.referrerClient!!.startConnection(ReferrerStateListener())

        StartupInitializer.init()
        AppStateHolder.instance.update(false)

        // On API 33 and up, registration goes through the ReceiverCompat helper; below that,
        // registerReceiver is called directly with the same filter.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerScreenReceiver(this, ScreenStateReceiver(), IntentFilter().apply {
                addAction(Intent.ACTION_USER_PRESENT)
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            })
        } else {
            registerReceiver(ScreenStateReceiver(), IntentFilter().apply {
                addAction(Intent.ACTION_USER_PRESENT)
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            })
        }

        // Only broadcasts carrying one of these two package-named actions reach PushClickReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            ActionReceiverCompat.registerActionReceiver(this, PushClickReceiver(), IntentFilter().apply {
                addAction("com.ixtedex.shorttv.series_action_click")
                addAction("com.ixtedex.shorttv.series_action_cancel")
            })
        } else {
            registerReceiver(PushClickReceiver(), IntentFilter().apply {
                addAction("com.ixtedex.shorttv.series_action_click")
                addAction("com.ixtedex.shorttv.series_action_cancel")
            })
        }

        // ACTION_TIME_TICK arrives once a minute and only reaches receivers registered at runtime,
        // as here.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerTimeTickReceiver(this, TimeTickReceiver(), IntentFilter().apply {
                addAction(Intent.ACTION_TIME_TICK)
            })
        } else {
            registerReceiver(TimeTickReceiver(), IntentFilter().apply {
                addAction(Intent.ACTION_TIME_TICK)
            })
        }

        registerActivityLifecycleCallbacks(AppLifecycleTracker.instance)
        // The log upload runs on the background dispatcher in a separate scope, not in this app's
        // scope.
        NullChecks.scopeOf(CoroutineDispatchers.background).launch { LogUploader.upload() }
        launch(block = AppStartupCoroutine())
        launch { analyticsReporting() }
        // The device id is sent to Adjust as "customer_user_id" on sessions; it is set before
        // Adjust.onCreate.
        Adjust.addSessionCallbackParameter("customer_user_id", AppInfo.getDeviceId())

        // Production environment, an attribution listener, a delayed start and suppressed SDK
        // logging.
        val config = AdjustConfig(
            this,
            "YOUR_ADJUST_APP_TOKEN",
            "production"
        ).apply {
            setOnAttributionChangedListener(AttributionListener(19))
            setDelayStart(5.5)
            setLogLevel(LogLevel.SUPRESS)
        }

        // Adjust starts only after its config is complete; ShieldLoader starts last.
        Adjust.onCreate(config)
        ShieldLoader.start()
    }

    companion object {

        /**
         * This stays null until attachBaseContext builds the localized context.
         */
        @JvmField
        var localizedContext: Context? = null

        /** The native ad last clicked, until the return from it has been let through. */
        @JvmField
        var clickedNativeAd: AdInstance? = null

        /** Set first thing in attachBaseContext. */
        @JvmStatic
        lateinit var instance: DramaApp

        /**
         * During attachBaseContext this returns base at first, and the localized context
         * afterwards.
         */
        val appContext: Context
            get() = AppContextHolder.context
    }
}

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
import fever.AnalyticsReportingCoroutine
import fever.AppAdManager
import fever.AppConfig
import fever.AppInfo
import fever.AppInfoCallback
import fever.AppLifecycleTracker
import fever.AppSettings.INSTANCE as AppSettings
import fever.AppStartupCoroutine
import fever.AppStateHolder
import fever.AttributionListener
import fever.CoroutineDispatchers
import fever.CoroutineHost
import fever.CoroutineLauncher
import fever.CoroutineTasks
import fever.GenreTagSeeder
import fever.LogUploader
import fever.NetworkClient
import fever.NullChecks
import fever.PlayCountCheck
import fever.ReceiverCompat
import fever.ReferrerStateListener
import fever.ScreenStateReceiver
import fever.SeriesActionReceiver
import fever.SettingsStore
import fever.ShortPlayRanker
import fever.StartupInitializer
import fever.TimeTickReceiver

import java.util.Locale

import kotlin.coroutines.CoroutineContext

/**
 * Serves as its own CoroutineHost, so coroutines launched on this in onCreate run in the context
 * of scope.
 */
class DramaApp : Application(), CoroutineHost {

    val scope = NullChecks.newScope()
    override val coroutineContext: CoroutineContext
        get() = scope.context

    /**
     * Fixes the locale before resources are used: the stored language if present, else a first-run
     * pick that is stored so later starts take the else branch.
     */
    public override fun attachBaseContext(base: Context) {
        // Holds the raw base only until the localized context exists; replaced below.
        AppContextHolder.context = base

        val newContext = if (AppSettings.getSelectedLang2().isEmpty()) {
            // Any exception from the default LocaleList falls back to Locale.getDefault().
            fun getSystemLocale(): Locale? = try {
                LocaleList.getDefault()[0]
            } catch (e: Exception) {
                Locale.getDefault()
            }

            // Every zh variant matches by prefix; other languages must match exactly. Java reports
            // Indonesian as "in".
            fun isLanguageSupported(language: String): Boolean {
                return language.startsWith("zh") || language in setOf(
                    "en", "es", "in", "ja", "ko", "pt", "th", "vi"
                )
            }

            // A null or unsupported system language falls back to English, e.g. "fr" gives
            // Locale.ENGLISH.
            val useSystemLanguage = getSystemLocale()?.language?.let { isLanguageSupported(it) } ?: false
            val locale = if (useSystemLanguage) getSystemLocale() ?: Locale.ENGLISH else Locale.ENGLISH

            // With Locale.ENGLISH the stored area is empty, so later starts build a language-only
            // locale.
            AppSettings.setSelectedLang(locale.language)
            AppSettings.setSelectedArea(locale.country)

            val config = base.resources.configuration.apply {
                setLocale(locale)
                setLocales(LocaleList(locale))
            }

            // Reads back the language just stored, so both stores hold the same code.
            SettingsStore.setLanguages(arrayOf(AppSettings.getSelectedLang2()))

            base.createConfigurationContext(config)
        } else {
            // An empty stored area yields a locale with no country.
            val locale = Locale(AppSettings.getSelectedLang2(), AppSettings.getSelectedArea2())
            val config = base.resources.configuration.apply { setLocale(locale) }
            base.createConfigurationContext(config)
        }

        // Both holders get the localized context so strings loaded outside activities use the
        // chosen language.
        AppContextHolder.context = newContext
        localizedContext = newContext
        super.attachBaseContext(newContext)
    }

    /**
     * Reapplies the stored locale after system configuration changes. Does nothing when no
     * language is stored.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!TextUtils.isEmpty(AppSettings.getSelectedLang2())) {
            // Also changes the process-wide default used for formatting.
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
        // Area check runs before the background tasks and SDK setup below.
        NetworkClient.checkArea("AREA_CHECK_REASON_INIT")

        CoroutineLauncher.launch(ShortPlayRanker.instance, null, 0, GenreTagSeeder(2, null), 3)
        CoroutineLauncher.launch(CoroutineTasks.instance, null, 0, PlayCountCheck(2, null), 3)

        AppAdManager.addAdListener(AdEventListener())
        AppInfo.initialize(this, AppInfoCallback.instance)

        Analytics.referrerClient = InstallReferrerClient.newBuilder(Analytics.application).build()
        // The non-null assertion relies on the assignment just above.
        Analytics.referrerClient!!.startConnection(ReferrerStateListener())

        StartupInitializer.init()
        AppStateHolder.instance.update(false)

        // From API 33 registration goes through the compat helpers, older releases call
        // registerReceiver directly. Both branches must list the same actions.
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

        if (Build.VERSION.SDK_INT >= 33) {
            ActionReceiverCompat.registerActionReceiver(this, SeriesActionReceiver(), IntentFilter().apply {
                addAction("com.ixtedex.shorttv.series_action_click")
                addAction("com.ixtedex.shorttv.series_action_cancel")
            })
        } else {
            registerReceiver(SeriesActionReceiver(), IntentFilter().apply {
                addAction("com.ixtedex.shorttv.series_action_click")
                addAction("com.ixtedex.shorttv.series_action_cancel")
            })
        }

        // ACTION_TIME_TICK reaches only runtime-registered receivers and fires once a minute.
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
        // Log upload runs on the background dispatcher scope, not the app scope.
        CoroutineLauncher.launch(NullChecks.scopeOf(CoroutineDispatchers.background), null, 0, LogUploader(2, null), 3)
        CoroutineLauncher.launch(this, null, 0, AppStartupCoroutine(2, null), 3)
        CoroutineLauncher.launch(this, null, 0, AnalyticsReportingCoroutine(2, null), 3)
        // Set before Adjust.onCreate so the id is attached from the first session.
        Adjust.addSessionCallbackParameter("customer_user_id", AppInfo.getDeviceId())

        val config = AdjustConfig(
            this,
            "YOUR_ADJUST_APP_TOKEN",
            "production"
        ).apply {
            setOnAttributionChangedListener(AttributionListener(19))
            // Holds back the first Adjust session for 5.5 seconds.
            setDelayStart(5.5)
            // SUPRESS is the SDK's own spelling and silences all Adjust logging.
            setLogLevel(LogLevel.SUPRESS)
        }

        Adjust.onCreate(config)
        ShieldLoader.start()
    }

    companion object {

        /**
         * Null until attachBaseContext runs.
         */
        var localizedContext: Context? = null

        var appInstance: AppConfig? = null
    }
}

/*
 * Gathers device, locale and app details and reports app events and ad revenue. trackingUrl is
 * built once when the object initializes, while logUploadUrl is re-read on each access. postEvent
 * and its aliases logEvent and track hand a named event to CustomEventLogTask on an IO coroutine.
 * trackAdRevenue converts the revenue and sends it to the Facebook and Adjust SDKs. It then builds
 * a property map, adds device details through addDeviceInfo and saves the map in the background.
 */
package fever

import android.app.Application
import android.content.Context
import android.os.BatteryManager
import android.os.Bundle
import android.os.Build
import android.os.LocaleList
import android.telephony.TelephonyManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.appevents.AppEventsLogger
import fever.ApplicationHolder as AppInfo
import java.math.BigDecimal
import java.net.URLEncoder
import java.util.Currency
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Analytics {
    @JvmField
    val application: Application = AppInfo.application
    @JvmField
    var referrerClient: InstallReferrerClient? = null

    /**
     * Evaluated once when the object initializes, so the device id, tracking id and version
     * captured then stay fixed for the process. Each value is URL-encoded as UTF-8, and the
     * app.server.tracking system property can replace the base address.
     */
    @JvmField
    val trackingUrl: String =
        System.getProperty("app.server.tracking", "https://api.tracker.example/flatland/worry/horace") + "?enclave=" + URLEncoder.encode(
            AppInfo.getDeviceId(),
            "UTF-8"
        ) + "&missouri=" + URLEncoder.encode(
            SettingsStore2.instance.getTrackingId(), "UTF-8"
        ) + "&lime=" + URLEncoder.encode(
            AppInfo.getAppVersion(), "UTF-8"
        ) + "&valhalla=" + URLEncoder.encode(
            Build.VERSION.RELEASE, "UTF-8"
        ) + "&rondo=" + URLEncoder.encode(application.packageName, "UTF-8")

    /** The log server's upload address; the setting app.server.logs points it elsewhere. */
    val logUploadUrl: String
        get() = System.getProperty("app.server.logs", "https://api.tracker.example/logs")

    /**
     * Puts freshly built nested maps under the synopses, expiable and deposit keys of target,
     * replacing earlier values under those keys and leaving other keys alone. Each call yields a
     * new ltv UUID and a new stalwart timestamp.
     */
    @JvmStatic
    fun addDeviceInfo(target: MutableMap<String, in Any>) {
        val synopses = LinkedHashMap<String, Any>()
        synopses.clear()
        synopses["crumble"] = TimeZone.getDefault().rawOffset
        synopses["valhalla"] = Build.VERSION.RELEASE
        synopses["anxious"] = Build.BRAND
        synopses["voltaire"] = Build.MODEL
        synopses["mccarty"] = AppInfo.getDeviceId()
        synopses["nap"] = Build.MANUFACTURER
        val telephonyManager =
            ((AppInfo.application.applicationContext
                .getSystemService(Context.TELEPHONY_SERVICE)) as TelephonyManager)
        synopses["goodwin"] = telephonyManager.networkOperator
        synopses["lime"] = AppInfo.getAppVersion()
        target["synopses"] = synopses
        val expiable = LinkedHashMap<String, Any>()
        expiable.clear()
        expiable["ltv"] = UUID.randomUUID().toString()
        expiable["butt"] = LocaleUtils.getCountryCode(AppContextHolder.getContext())
        // The charging flag is only added on Android O and later; on older releases expiable has
        // no mint key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val batteryManager =
                ((AppInfo.application.applicationContext
                    .getSystemService(Context.BATTERY_SERVICE) as BatteryManager))
            expiable["mint"] =
                (batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)
                        == BatteryManager.BATTERY_STATUS_CHARGING)
        }
        expiable["missouri"] = SettingsStore2.instance.getTrackingId()
        target["expiable"] = expiable
        val deposit = LinkedHashMap<String, Any>()
        deposit.clear()

        var country = LocaleUtils.getCountryCode(AppContextHolder.getContext())

        // 2.  ➜  获取设备语言（优先取 LocaleList 首选）
        var language: String =
            try {
                // If the first preferred locale lookup throws or yields null, the default Locale's
                // language is used instead.
                LocaleList.getDefault()[0]?.language
            } catch (e: Exception) {
                Locale.getDefault().language
            } ?: Locale.getDefault().language          // 再兜底一次

        // 3.  最终 region 格式: 语言_国家   (示例: zh_US)
        val region = if (country.isNotEmpty()) "${language}_${country}" else language

        deposit["stalwart"] = System.currentTimeMillis()
        deposit["atlas"] = "flounder"
        deposit["rondo"] = application.applicationContext.packageName
        // region joins language and country with an underscore, e.g. en and US give en_US. An
        // empty country code leaves just the language, e.g. en.
        deposit["causal"] = region
        deposit["enclave"] = AppInfo.getDeviceId()
        target["deposit"] = deposit
    }

    /**
     * Each call launches on a new CoroutineScope over Dispatchers.IO and returns at once. Events
     * sent in quick succession may therefore run concurrently and in any order, and a failure
     * inside the task does not reach the caller.
     */
    @JvmStatic
    fun postEvent(eventName: String, params: Map<String, Any?>?) {
        CoroutineScope(Dispatchers.IO).launch {
            CustomEventLogTask(eventName, params).run()
        }
    }

    @JvmStatic
    fun logEvent(eventName: String, params: Map<String, Any?>?) = postEvent(eventName, params)

    @JvmStatic
    fun track(eventName: String, params: Map<String, Any?>?) = postEvent(eventName, params)

    /**
     * 上报广告收益埋点到 Facebook、Adjust 和服务端
     */
    @JvmStatic
    fun trackAdRevenue(
        revenueValue: String?,
        adNetwork: String?,
        adFormat: String?,
        adPlatform: AdPlatform,
        adScene: AdScene,
        target: Map<String, Any?>?
    ) {
        // revenueValue is divided by 1000 before use, e.g. "2.5" gives 0.0025. Null or unparsable
        // text gives 0.0, and that zero is still reported to every destination below.
        var revenueValueDouble = 0.0
        try {
            revenueValueDouble = revenueValue?.toDouble()?.div(1000) ?: 0.0
        } catch (e: NumberFormatException) {
            revenueValueDouble = 0.0
        }
        // 上报到 Facebook SDK
        val logger = AppEventsLogger.newLogger(AppContextHolder.getContext()).apply {
            val decimalValue = BigDecimal(revenueValueDouble)
            val currency = Currency.getInstance("USD")
            logPurchase(decimalValue, currency)
            logEvent(
                "AdImpression",
                revenueValueDouble,
                Bundle().apply { putString("fb_currency", "USD") }
            )
        }
        // 上报到 Adjust SDK
        AdjustAdRevenue("applovin_max_sdk").apply {
            setRevenue(revenueValueDouble, "USD")
            setAdRevenueNetwork(adNetwork)
            setAdRevenueUnit(adFormat)
            setAdRevenuePlacement(adScene.placement)
            // Adjust.trackAdRevenue is called inside apply, so the revenue, network, unit and
            // placement are all set on the object before it is sent.
            Adjust.trackAdRevenue(this)
        }

        val fbSubAd = "ADJUST_EVENT_TOKEN"

        AdjustEvent(fbSubAd).apply {
            this.setRevenue(revenueValueDouble, "USD")
            Adjust.trackEvent(this)
        }

        val properties = LinkedHashMap<String, Any?>()
        // urbana scales the divided value back up by a million, so 0.0025 becomes 2500.0, which is
        // the original input times 1000.
        properties["urbana"] = revenueValueDouble * 1000000
        properties["machismo"] = "USD"
        properties["compute"] = adNetwork
        properties["regard"] = "TradPlus"
        properties["twitchy"] = adFormat
        properties["scotch"] = adScene.placement
        properties["rill"] = adScene.sceneName
        properties["surly"] = AppInfo.userAgent
        properties["stupid"] = "13.0.20.1"

        properties.let {
            // addDeviceInfo adds its three nested maps next to the ad fields already set; lying
            // and doesnt are written afterwards.
            addDeviceInfo(it)
        }
        properties["lying"] = "senior"

        // doesnt is only present when the caller passed a non-null target map, which is nested as
        // is.
        if (target != null) {
            properties["doesnt"] = target
        }
        "==== Ad Event ====  " + JsonSerializer.instance.toJson(properties)

        // Saving runs on a separate IO coroutine, so trackAdRevenue returns before the entry is
        // stored.
        CoroutineScope(Dispatchers.IO).launch {
            saveLogEntry(properties)
        }
    }

}

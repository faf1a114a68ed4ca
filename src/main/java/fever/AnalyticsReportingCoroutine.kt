/*
 * Runs an endless loop that posts status analytics events and then suspends for 60 minutes before
 * the next round. Each round reports the service-on event, reports the notification and overlay
 * permission events only when they are granted, reports the gender and tag selection, and stores
 * report timestamps in AppSettings. Cancelling the caller takes effect at the delay.
 */
package fever

import android.provider.Settings

import com.ixtedex.shorttv.series.DramaApp

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import fever.AppSettings.INSTANCE as AppSettings

/**
 * 每隔60分钟上报一次其它信息
 */
internal suspend fun analyticsReporting() {
    while (true) {
        Analytics.postEvent("df_ser_on", null)
        AppSettings.dailyReportSerONTimeMills = System.currentTimeMillis()//记录时间
        if (NotificationManagerApi.isNotificationEnabled(
                NotificationManagerHelper(
                    DramaApp.appContext
                ).notificationManager
            )
        ) {
            Analytics.postEvent("df_notifper_status_on", null)
            AppSettings.dailyReportNotifyPermONTimeMills = System.currentTimeMillis()//记录时间
        }
        if (Settings.canDrawOverlays(DramaApp.appContext)) {//悬浮窗权限是否打开
            Analytics.postEvent("df_floatwin_status_on", null)
        }
        // Compared as strings: a tag id of "1" maps to Male, "2" to Female, and any other value to
        // NA.
        val analyticsGender = when (AppSettings.genderTagId) {
            1L.toString() -> "Male"
            2L.toString() -> "Female"
            else -> "NA"
        }

        Analytics.postEvent(
            "df_tips_status",
            mutableMapOf(
                "gender_select" to analyticsGender,
                "tips_select" to AppSettings.getSelectedTagIds(false).toString()
            )
        )

        delay(TimeUnit.MINUTES.toMillis(60))//60分钟一次上报
    }
}

/*
 * Suspends until the StartLoadingActivity is at least resumed. Then, in one block, it marks the
 * jump done, posts a df_splash_end analytics event and routes on by the activity's jump source. A
 * no-exist-page or language-change source opens the personal settings page if the personal action
 * has not been taken, or the home tab otherwise. It then schedules the loading page's timeout jump
 * after 200 ms. Push and any other source schedule that jump with no delay.
 */
package fever

import androidx.lifecycle.withResumed
import com.ixtedex.shorttv.series.ui.HomeTabActivity
import com.ixtedex.shorttv.series.ui.PersonalSettingActivity
import com.ixtedex.shorttv.series.ui.StartLoadingActivity
import fever.AppSettings.INSTANCE as AppSettings

suspend fun SplashJumpCoroutine( activity: StartLoadingActivity, reason: String) {

    // withResumed waits for the RESUMED state and then runs this block without suspending inside
    // it.
    activity.lifecycle.withResumed {
        // Set before the event and navigation, so the flag is already on while they run.
        activity.state.jumpDone = true

        Analytics.postEvent(
            "df_splash_end",
            mapOf(
                ("load_way" to if (StartLoadingActivity.isHotStart()) "hot" else "cold"),

                activity.fromTrackParam(),
                activity.extraTrackParam()
            )
        )

        val from = activity.jumpSource()
        when {
            from == "from_no_exist_page" || from == "from_lang_change" -> {
                when {
                    // Only a false isPersonalActioned2 sends the user to PersonalSettingActivity.
                    AppSettings.isPersonalActioned2().not() -> {
                        PersonalSettingActivity.openPage(activity, "from_init")
                    }

                    else -> {
                        HomeTabActivity.openTab(
                            activity,
                            AppLifecycleTracker.jumpFrom
                        )
                    }
                }
                activity.launchTimeoutJump(
                    delayMillis = 200,
                    reason = "即将关闭无后台页面进入的Loading页面，即将跳转功能页"
                )
            }

            from == "from_push" -> {
                activity.launchTimeoutJump(
                    delayMillis = 0,
                    reason = "即将关闭push点击跳转Loading页面"
                )
            }

            else -> {
                activity.launchTimeoutJump(
                    delayMillis = 0,
                    reason = "即将关闭 返回 Loading页面"
                )
            }
        }
    }
}

/*
 * Tracks the app's activities through the Android lifecycle callbacks and decides what to do when
 * the app comes back to the foreground. Activities are kept as weak references in creation order,
 * and the last live one counts as the top activity. A count of started activities marks the moves
 * between background and foreground. On each stop to zero the shared jumpFrom value is updated,
 * and the next start from zero reads it, together with the number of destroyed loading pages, to
 * decide whether to send the user back to the opening page. That foreground start also picks a
 * splash ad scene, preloads ads and launches a background startup coroutine.
 */
package fever;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.ixtedex.shorttv.series.DramaApp;
import com.ixtedex.shorttv.series.ui.HomeTabActivity;
import com.ixtedex.shorttv.series.ui.LangActivity;
import com.ixtedex.shorttv.series.ui.PersonalSettingActivity;
import com.ixtedex.shorttv.series.ui.StartLoadingActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak references in creation order, so the app does not hold destroyed activities in memory.
     * An entry is added only if the activity is not already finishing when it is created. An entry
     * is removed when its activity is destroyed or its referent has been cleared.
     */
    public static final ArrayList activityRefs;
    /**
     * Entry-route flag, read and written only through these callbacks and setJumpFrom. The values
     * used here are "from_no_exist_page" (the initial value), "from_return" and "from_push".
     */
    public static String jumpFrom;
    public static final ArrayList listeners;
    public static final AppLifecycleTracker instance;
    /**
     * Goes up in onActivityStarted and down in onActivityStopped. Zero means no activity is
     * started, so the app is in the background.
     */
    public static int startedActivityCount;
    /**
     * Stays zero until the first StartLoadingActivity is destroyed, and the code treats zero as
     * the first launch.
     */
    public static int loadingActivityDestroyCount;
    public static final ArrayList excludedActivities;
    /**
     * Set when a finishing activity pauses, true only if that activity was a StartLoadingActivity,
     * and cleared when the app goes to the background.
     */
    public static boolean lastPauseFinishingWasLoading;

    /**
     * Returns the activity from the last reference. Gives null when the list is empty or that
     * activity has already been garbage-collected.
     */
    public static Activity getTopActivity() {
        WeakReference activityRef = (WeakReference) CollectionUtils.lastOrNull(activityRefs);
        return activityRef != null ? (Activity) activityRef.get() : null;
    }

    public static void setJumpFrom(String jumpFrom) {
        AppLifecycleTracker.jumpFrom = jumpFrom;
        String logString = "Setup jump from " + AppLifecycleTracker.jumpFrom;
        KotlinSupport.checkNotNull(logString, "logString");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        KotlinSupport.checkNotNull((Object) activity, "activity");
        String logString = "onActivityPaused : [" + activity + ']';
        KotlinSupport.checkNotNull(logString, "logString");
        // Only a pause that belongs to finishing the activity updates the flag. An ordinary pause
        // leaves it unchanged.
        if (activity.isFinishing()) {
            String className = activity.getClass().getSimpleName();
            lastPauseFinishingWasLoading = activity instanceof StartLoadingActivity;
            KotlinSupport.checkNotNull("The last pause finishing activity : [" + className + ']', "logString");
        }

        Adjust.onPause();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        KotlinSupport.checkNotNull((Object) activity, "activity");
        // An activity that finishes during creation is never tracked, so it can never become the
        // top activity.
        if (!activity.isFinishing()) {
            WeakReference ref = new WeakReference(activity);
            activityRefs.add(ref);
        }

        KotlinSupport.checkNotNull("onActivityCreated : [" + activity + ']', "logString");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        KotlinSupport.checkNotNull((Object) activity, "activity");
        // The count is checked before it is incremented at the end, so this block runs only on the
        // start that moves the app from zero started activities to one.
        if (startedActivityCount == 0) {
            String enterLog = "[ENTER FOREGROUND] : [" + activity + ']';
            KotlinSupport.checkNotNull(enterLog, "logString");

            if (!activity.isDestroyed() && !activity.isFinishing()) {
                Activity currentTop = getTopActivity();
                // The opening page is considered only if the top activity passes
                // ActivityChecks.isAppActivity. Otherwise the log below treats the top as an ad
                // activity and leaves it alone.
                if (currentTop != null && ActivityChecks.isAppActivity(currentTop)) {
                    if (activity instanceof LoadingConditionAware && ((LoadingConditionAware) activity).meetsLoadingCondition()) {
                        // The && binds before ||. For example, jumpFrom "from_no_exist_page" with
                        // a count of 0 matches, so from becomes "from_no_exist_page" and jumpFrom
                        // becomes "from_return". With jumpFrom "from_return" and a count of 2,
                        // from becomes "from_return" and jumpFrom becomes "from_no_exist_page".
                        if (KotlinSupport.areEqual(jumpFrom, "from_no_exist_page") && loadingActivityDestroyCount == 0 || KotlinSupport.areEqual(jumpFrom, "from_return")) {
                            String from = loadingActivityDestroyCount == 0 ? "from_no_exist_page" : "from_return";
                            setJumpFrom(loadingActivityDestroyCount == 0 ? "from_return" : "from_no_exist_page");
                            // Clearing clickedNativeAd means this skip applies to a single return
                            // only. The else branch requires the activity to be a BaseActivity.
                            if (DramaApp.clickedNativeAd != null && activity instanceof HomeTabActivity) {
                                KotlinSupport.checkNotNull("Return after native click, current foreground page: " + activity + ", do not return to the opening page display", "logString");
                                DramaApp.clickedNativeAd = null;
                            } else {
                                ((BaseActivity) activity).returnToOpeningPage(from);
                            }
                        } else {
                            KotlinSupport.checkNotNull("Check the startup page. The current foreground page: " + activity + " does not satisfy jump from: " + jumpFrom + ", which is incorrect. Return the opening page display.", "logString");
                        }
                    } else {
                        KotlinSupport.checkNotNull("Start page check, the current foreground page: " + activity + " does not meet the display loading conditions, and does not return to the opening page display.", "logString");
                    }
                } else {
                    KotlinSupport.checkNotNull("Start page check, current foreground page: " + activity + " is an AD Activity, do not return to the opening page display", "logString");
                }
            } else {
                KotlinSupport.checkNotNull("Start page check, current foreground page: " + activity + " is invalid or is being closed, do not return to the opening page display", "logString");
            }

            // sceneFor gets true after a loading page has been destroyed. The hot splash scenes
            // take their ad id from hotSplashAdIdPref, and every other scene takes it from
            // splashAdIdPref.
            boolean firstLaunch = loadingActivityDestroyCount == 0;
            Activity topActivity = getTopActivity();
            AdSceneManager adSceneManager = AdSceneManager.instance;
            AdScene adScene = adSceneManager.sceneFor(!firstLaunch);
            KotlinSupport.checkNotNull(adScene, "adScene");
            String adId = (String) (adScene != AdScene.SCENE_HOT_INT_SPLASH && adScene != AdScene.SCENE_HOT_OPEN_SPLASH ? AdSceneManager.splashAdIdPref.getValue(adSceneManager, AdSceneManager.properties[6]) : AdSceneManager.hotSplashAdIdPref.getValue(adSceneManager, AdSceneManager.properties[7]));
            // If the loading page is already on top, its static config is overwritten so that it
            // loads the scene and ad id chosen just now.
            if (topActivity instanceof StartLoadingActivity) {
                StartLoadingActivity.loadingConfig = adScene;
                StartLoadingActivity.adId = adId;
                KotlinSupport.checkNotNull("[ENTER FOREGROUND]，The top level is the loading page. Reset the advertising information of the loading page and load it.， " + adScene + " " + adId, "logString");
            }

            // Only the splash scene gets an explicit ad id. The three other scenes are preloaded
            // with a null id and a different last argument.
            AppAdManager.preloadAd(activity, adScene, adId, 8);
            AppAdManager.preloadAd(activity, AdScene.SCENE_INT_HOME_RETURN, null, 12);
            AppAdManager.preloadAd(activity, AdScene.SCENE_INT_DETAIL_PLAY_SWITCH, null, 12);
            AppAdManager.preloadAd(activity, AdScene.SCENE_HOME_NATIVE, null, 12);

            for (JumpListener listener : (ArrayList<JumpListener>) listeners) {
                listener.getClass();
            }

            Application application = AppContextHolder.application;
            // Runs StartupCoroutine in a scope on the background dispatcher, so the lifecycle
            // callback does not wait for it.
            CoroutineLauncher.launch(KotlinSupport.createScope(CoroutineDispatchers.background), null, 0, (kotlin.jvm.functions.Function2) new StartupCoroutine(), 3);
        }

        // The increment comes after the foreground block so that the zero check above still sees
        // the old count.
        ++startedActivityCount;
        String startedLog = "onActivityStarted : [" + activity + ']';
        KotlinSupport.checkNotNull(startedLog, "logString");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        KotlinSupport.checkNotNull((Object) activity, "activity");
        ArrayList refs = activityRefs;
        // An explicit iterator is used so that entries can be removed safely while looping. The
        // same pass also prunes any references whose activity has been collected.
        Iterator iterator = refs.iterator();

        while (iterator.hasNext()) {
            WeakReference ref = (WeakReference) iterator.next();
            Activity refActivity = (Activity) ref.get();
            boolean shouldRemove = refActivity == null || KotlinSupport.areEqual(refActivity, activity);
            if (shouldRemove) {
                iterator.remove();
                KotlinSupport.checkNotNull("Remove " + refActivity + "  " + refs, "logString");
            }
        }

        // Counts every destroyed loading page. From then on, each foreground entry counts as a
        // later launch rather than the first one.
        if (activity instanceof StartLoadingActivity) {
            ++loadingActivityDestroyCount;
        }

        String destroyedLog = "onActivityDestroyed : [" + activity + ']';
        KotlinSupport.checkNotNull(destroyedLog, "logString");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        KotlinSupport.checkNotNull((Object) activity, "activity");
        String resumedLog = "onActivityResumed : [" + activity + ']';
        KotlinSupport.checkNotNull(resumedLog, "logString");
        Adjust.onResume();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        KotlinSupport.checkNotNull((Object) activity, "activity");
        KotlinSupport.checkNotNull(outState, "outState");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        KotlinSupport.checkNotNull((Object) activity, "activity");
        String stoppedLog = "onActivityStopped : [" + activity + ']';
        KotlinSupport.checkNotNull(stoppedLog, "logString");
        --startedActivityCount;
        // Zero after the decrement means the last started activity has stopped, so the app has
        // gone to the background.
        if (startedActivityCount == 0) {
            for (JumpListener listener : (ArrayList<JumpListener>) listeners) {
                listener.getClass();
            }

            lastPauseFinishingWasLoading = false;
            KotlinSupport.checkNotNull("The last stop activity : [" + activity + ']', "logString");
            KotlinSupport.checkNotNull("[ENTER BACKGROUND] : [" + activity + ']', "logString");
            Activity topActivity = getTopActivity();

            // Sets "from_return" whenever an app activity is on top. That overwrites "from_push",
            // so the push check below can match only when the top is missing or is not an app
            // activity.
            if (topActivity != null && ActivityChecks.isAppActivity(topActivity)) {
                setJumpFrom("from_return");
            }

            // If the entry came from a push and the stopping activity is the loading, language or
            // personal-setting page, the method returns early. This skips the finishing check
            // below.
            if (KotlinSupport.areEqual(jumpFrom, "from_push")) {
                Class activityClass = activity.getClass();
                if (excludedActivities.contains(activityClass)) {
                    return;
                }
            }

            // Runs last, so a finishing or destroyed last activity overrides any value set above
            // with "from_no_exist_page".
            if (activity.isFinishing() || activity.isDestroyed()) {
                setJumpFrom("from_no_exist_page");
            }
        }
    }

    static {
        // Creates the single shared instance, starts both lists empty, and puts the loading,
        // language and personal-setting pages in the push exclusion list.
        instance = new AppLifecycleTracker();
        activityRefs = new ArrayList();
        listeners = new ArrayList();
        jumpFrom = "from_no_exist_page";
        excludedActivities = kotlin.collections.CollectionsKt.arrayListOf(StartLoadingActivity.class, LangActivity.class, PersonalSettingActivity.class);
    }
}

/*
 * Handles taps and dismissals of push notifications. A cancel action removes the notification; a
 * click action collapses the status bar, prunes the tracked activities, sets two settings flags,
 * then launches a back stack that starts at the home screen. Push id 10002 also opens the
 * play-detail screen for the id it carries, and every click ends by posting an analytics event.
 * All input arrives as intent extras, and the receiver holds no state of its own.
 */
package fever;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixtedex.shorttv.series.ui.HomeTabActivity;
import com.ixtedex.shorttv.series.ui.PlayDetailActivity;
import com.ixtedex.shorttv.series.ui.StartLoadingActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.reflect.KProperty;

public final class PushClickReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // With no intent or no context nothing can be read or launched, so the call ends silently.
        if (intent == null) {
            return;
        }
        if (context == null) {
            return;
        }
        String action = intent.getAction();
        // Missing scene and type extras become empty strings, so the analytics map later gets
        // non-null values.
        String push_scene = intent.getStringExtra("extra_push_scene");
        if (push_scene == null) {
            push_scene = "";
        }
        String push_type = intent.getStringExtra("extra_play_type");
        if (push_type == null) {
            push_type = "";
        }
        // The id defaults to -1, so a missing or negative id stops processing before either action
        // is handled.
        int pushId = intent.getIntExtra("extra_push_id", -1);
        if (pushId < 0) {
            return;
        }
        if (NullChecks.areEqual(action, "com.ixtedex.shorttv.series_action_cancel")) {
            NotificationManagerHelper helper = PushNotifier.notificationHelper;
            if (helper != null) {
                // Cancels by id with a null tag; if the helper has not been set up, the dismissal
                // is skipped.
                helper.notificationManager.cancel(null, pushId);
            }
            return;
        }

        long playTaskId = intent.getLongExtra("extra_play_id", -1);
        // Id 10002 must carry a play id of zero or more, because that id is used to build the
        // detail screen.
        if (pushId == 10002 && playTaskId < 0) {
            return;
        }

        // Any action other than cancel or click is ignored.
        if (!NullChecks.areEqual(action, "com.ixtedex.shorttv.series_action_click")) {
            return;
        }
        Context appContext = AppContextHolder.getAppContext();
        try {
            // Collapses the notification shade through reflection, trying collapse and then
            // collapsePanels. Any reflection failure is only printed, and the launch goes on.
            Object statusBarManager = appContext.getSystemService("statusbar");
            Class<?> manager = Class.forName("android.app.StatusBarManager");
            Method collapse;
            try {
                collapse = manager.getMethod("collapse");
            } catch (NoSuchMethodException e) {
                collapse = manager.getMethod("collapsePanels");
            }
            if (collapse != null) {
                collapse.invoke(statusBarManager);
            }
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
        } catch (IllegalAccessException e3) {
            e3.printStackTrace();
        } catch (IllegalArgumentException e4) {
            e4.printStackTrace();
        } catch (InvocationTargetException e5) {
            e5.printStackTrace();
        }
        // First pass: drops cleared references and activities whose class is in the excluded set,
        // finishing the live ones.
        Iterator<WeakReference<Activity>> iterator1 = AppLifecycleTracker.activityRefs.iterator();
        while (iterator1.hasNext()) {
            Activity act = (Activity) iterator1.next().get();
            if (act == null || AppLifecycleTracker.excludedActivities.contains(act.getClass())) {
                String str = "Remove the process guide page before the homepage " + act;
                NullChecks.checkNotNullParameter(str, "logString");
                iterator1.remove();
                if (act != null) {
                    act.finish();
                }
            }
        }
        // Second pass over the survivors: anything ActivityChecks does not keep is removed and
        // finished, so only kept activities remain under the new stack.
        Iterator<WeakReference<Activity>> iterator2 = AppLifecycleTracker.activityRefs.iterator();
        while (iterator2.hasNext()) {
            Activity activity = (Activity) iterator2.next().get();
            if (activity == null || !ActivityChecks.isKeptOnPushClick(activity)) {
                iterator2.remove();
                if (activity != null) {
                    activity.finish();
                }
            }
        }

        AppSettings settings = AppSettings.INSTANCE;
        PreferenceDelegate is = AppSettings.isLangActioned;
        KProperty[] properties = AppSettings.PROPERTIES;
        // Indexes 5 and 6 must match the order of the delegated properties in
        // AppSettings.PROPERTIES, or the wrong property metadata is passed.
        KProperty isProperty = properties[5];
        Boolean isVal = Boolean.TRUE;
        is.setValue(settings, isProperty, isVal);
        KProperty personalProperty = properties[6];
        AppSettings.isPersonalActioned.setValue(settings, personalProperty, isVal);

        AppLifecycleTracker.setJumpFrom("from_push");

        String push_content = "";
        ArrayList<Intent> intents = new ArrayList();
        // The home intent is added first in both branches, so after the array conversion
        // intentArr[0] is always the home screen at the bottom of the stack.
        Intent homeIntent = HomeTabActivity.companion.newIntent(context, "from_push").addFlags(268435456);
        NullChecks.checkNotNullExpressionValue(homeIntent, "addFlags(...)");
        Intent startIntent = StartLoadingActivity.companion.createIntent(context, "from_push");
        // A 10002 push forces the scene to "ontime" and stacks home, play detail at index 1, then
        // the start screen carrying the same play id and index.
        if (pushId == 10002) {
            push_content = "series_content";
            push_scene = "ontime";
            intents.add(homeIntent);
            long shortPlayId = playTaskId;
            int playIndex = PlayDetailActivity.DEFAULT_INDEX;
            intents.add(AppComponents.createPlayDetailIntent(1, shortPlayId, context, "from_push"));
            startIntent.putExtra("extra_short_play_id", shortPlayId);
            startIntent.putExtra("extra_cur_play_index", 1);
            intents.add(startIntent);
            NullChecks.checkNotNullParameter("Click on the drama recommendation push ID: " + playTaskId + ", and you will enter the application soon.", "logString");
        } else {
            push_content = "normal_push";
            intents.add(homeIntent);
            intents.add(startIntent);
        }
        // Every launched screen receives the push type, even when that type is an empty string.
        for (Intent t : intents) {
            t.putExtra("extra_play_type", push_type);
        }
        ArrayList<Intent> arrayList = intents;
        ArrayList destIntents = new ArrayList();
        for (Intent t : arrayList) {
            destIntents.add(t);
        }
        try {
            if (destIntents.isEmpty()) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
            }
            Intent[] intentArr = (Intent[]) destIntents.toArray(new Intent[0]);
            // The first intent is copied before flags are added, so the list's own intent is left
            // unchanged.
            intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
            // If the batch launch reports failure, only the topmost intent is started on its own,
            // with a flag added.
            if (!ContextCompat.startActivities(context, intentArr, null)) {
                Intent intent3 = new Intent(intentArr[intentArr.length - 1]);
                intent3.addFlags(268435456);
                context.startActivity(intent3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted even when the launch failed, since launch exceptions are caught and printed
        // above.
        Analytics.postEvent("df_push_click", MapsKt.mapOf(new Pair("push_content", push_content), new Pair("push_scene", push_scene), new Pair("push_type", push_type)));
    }
}

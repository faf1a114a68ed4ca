/*
 * Bundles many unrelated one-shot actions into a single Runnable type. Each action is chosen by
 * the kind code given with its target. run casts the target to the type that kind expects, so a
 * mismatched pair fails with ClassCastException. Any Throwable raised by an action, checked or
 * not, leaves run unchanged through sneakyThrow.
 */
package fever;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.sdk.f;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.chartboost.heliumsdk.controllers.banners.AdRefresher;
import com.ixtedex.shorttv.series.ui.PersonalSettingActivity;
import com.ixtedex.shorttv.series.ui.PlayDetailActivity;
import com.ixtedex.shorttv.series.ui.SearchActivity;

import java.io.Closeable;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Arrays;

// Runs one of several deferred actions on the target, chosen by kind.
public final class SwitchRunnable implements Runnable {
    /**
     * Must match the target's type as cast in run; any value without its own case is handled by
     * the default branch.
     */
    public final int kind;
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    ((androidx.activity.ComponentActivity) this.target).invalidateMenu();
                    return;
                case 1:
                    FullyDrawnDrawListener actionHolder = (FullyDrawnDrawListener) this.target;
                    Runnable runnable = actionHolder.pendingAction;
                    if (runnable != null) {
                        // The action is cleared only after it returns normally, so it runs at most
                        // once per successful call. If it throws, it stays pending.
                        runnable.run();
                        actionHolder.pendingAction = null;
                        return;
                    }
                    return;
                case 2:
                    DeferredTaskOwner.runDeferred((DeferredTaskOwner) this.target);
                    return;
                case 4:
                    Activity activity = (Activity) this.target;
                    if (!activity.isFinishing()) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // API 28 and later use plain recreate. Below that, the code tries a
                        // reflective path and falls back to plain recreate at the end.
                        if (sdkInt >= 28) {
                            activity.recreate();
                        } else {
                            // On API 26 and 27 the activity is relaunched through the main thread by reflection.
                            boolean legacyRelaunch = sdkInt == 26 || sdkInt == 27;
                            Method relaunchMethod = RecreateReflection.requestRelaunchMethod;
                            recreation:
                            {
                                // The reflective path needs a stop method on every level below 28,
                                // and on 26 and 27 it also needs the relaunch method. Without them
                                // it goes straight to plain recreate.
                                if ((!legacyRelaunch || relaunchMethod != null)
                                        && (RecreateReflection.performStopLegacyMethod != null || RecreateReflection.performStopMethod != null)) {
                                    Object token;
                                    Object mainThread;
                                    Application application;
                                    RecreationCallbacks callbacks;
                                    try {
                                        token = RecreateReflection.tokenField.get(activity);
                                        if (token == null) {
                                            // A missing token or main thread, or any failure while
                                            // reading them or registering the callbacks, breaks
                                            // out to plain recreate.
                                            break recreation;
                                        }
                                        mainThread = RecreateReflection.mainThreadField.get(activity);
                                        if (mainThread == null) {
                                            break recreation;
                                        }
                                        application = activity.getApplication();
                                        callbacks = new RecreationCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                    } catch (Throwable unused) {
                                        break recreation;
                                    }
                                    Handler handler = RecreateReflection.mainHandler;
                                    try {
                                        // The first runnable is queued before the recreate or
                                        // relaunch call and receives the callbacks and the
                                        // activity token.
                                        handler.post(new TwoArgRunnable(callbacks, token, 1));
                                        try {
                                            if (!legacyRelaunch) {
                                                activity.recreate();
                                            } else {
                                                relaunchMethod.invoke(mainThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                            }
                                        } finally {
                                            // Posted in finally, so the runnable that receives the
                                            // application and the callbacks is queued even if
                                            // recreate or the relaunch invoke throws.
                                            handler.post(new TwoArgRunnable(application, callbacks, 2));
                                        }
                                        return;
                                    } catch (Throwable unused) {
                                        // falls back to a plain recreate below
                                    }
                                }
                            }
                            activity.recreate();
                        }
                    }
                    return;
                case 5:
                    View view = (View) this.target;
                    ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                    return;
                case 6:
                    ProcessLifecycleTracker processLifecycle = (ProcessLifecycleTracker) this.target;
                    // A pause is dispatched only when no activity is resumed, and pauseSent
                    // records it.
                    if (processLifecycle.resumedCounter == 0) {
                        processLifecycle.pauseSent = true;
                        processLifecycle.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                    }
                    // A stop follows only after a pause and only when nothing is started. With
                    // resumedCounter 0 and startedCounter 1 the pause is sent but the stop is not,
                    // while both counts at 0 send pause and stop in the same run.
                    if (processLifecycle.startedCounter == 0 && processLifecycle.pauseSent) {
                        processLifecycle.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                        processLifecycle.stopSent = true;
                        return;
                    }
                    return;
                case 7:
                    ObservedConnection connection = (ObservedConnection) this.target;
                    // The connection lock is taken before the observerFlags monitor. Every table
                    // flag is reset and the set is marked dirty while the connection is marked
                    // closed.
                    synchronized (connection.lock) {
                        connection.open = false;
                        ObserverFlags observerFlags = connection.observerFlags;
                        synchronized (observerFlags) {
                            Arrays.fill(observerFlags.tableFlags, false);
                            observerFlags.dirty = true;
                        }
                        Closeable closeable = connection.handle;
                        if (closeable != null) {
                            // An IOException from close is rethrown unchanged through the outer
                            // catch.
                            closeable.close();
                        }
                    }
                    return;
                case 8:
                    InputStream inputStream = (InputStream) this.target;
                    // Closing goes through OkHttp's quiet close helper instead of calling close
                    // directly.
                    okhttp3.internal.Util.closeQuietly(inputStream);
                    return;
                case 9:
                    BackgroundWorker worker = (BackgroundWorker) this.target;
                    worker.drain();
                    return;
                // Kinds 10 through 20 cast the target and pass it to a static method of the
                // matching ad SDK class, so their behaviour lives in those classes.
                case 10:
                    AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                    return;
                case 11:
                    com.applovin.exoplayer2.ui.b.b((com.applovin.exoplayer2.ui.b) this.target);
                    return;
                case 12:
                    MessagingServiceImpl.c((AppLovinCommunicatorMessage) this.target);
                    return;
                case 13:
                    com.applovin.impl.sdk.b.a((com.applovin.impl.sdk.b) this.target);
                    return;
                case 14:
                    f.a((f) this.target);
                    return;
                case 15:
                    com.applovin.impl.sdk.k.b((com.applovin.impl.sdk.k) this.target);
                    return;
                case 16:
                    MaxNativeAdView.c((MaxNativeAdView) this.target);
                    return;
                case 17:
                    MaxAdPlacer.c((MaxAdPlacer) this.target);
                    return;
                case 18:
                    AdRefresher.a((AdRefresher) this.target);
                    return;
                case 19:
                    com.chartboost.sdk.impl.c.a((com.chartboost.sdk.impl.c) this.target);
                    return;
                case 20:
                    com.chartboost.sdk.impl.ub.a((com.chartboost.sdk.impl.ub) this.target);
                    return;
                case 21:
                    DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                    Episode pendingEpisode = discoverFragment.pendingState().pendingEpisode;
                    if (pendingEpisode != null) {
                        ((PreviewPlayer) discoverFragment.previewPlayer.getValue()).setPlaying(false);
                        Context requireContext = discoverFragment.requireContext();
                        AppComponents.openDiscoverPage(requireContext, pendingEpisode.playId, 1, "from_discover_page", discoverFragment.pageSource());
                    }
                    discoverFragment.pendingState().pending = false;
                    discoverFragment.pendingState().pendingEpisode = null;
                    return;
                case 22:
                    BaseActivity settingActivity = (PersonalSettingActivity) this.target;
                    ((PersonalSettingBinding) settingActivity.binding()).langSelector.setEnabled(true);
                    return;
                case 23:
                    PlayDetailActivity playDetailActivity = (PlayDetailActivity) this.target;
                    // lifecycleScope ties the launched block to the activity's lifecycle and
                    // cancels it when the activity is destroyed.
                    CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(playDetailActivity), null, 0, new PlayDetailRefreshBlock(playDetailActivity, null), 3);
                    return;
                case 24:
                    SearchActivity searchActivity = (SearchActivity) this.target;
                    // The list is scrolled only while the activity is still alive, so its binding
                    // is not touched during finishing or after destruction.
                    if (!searchActivity.isFinishing() && !searchActivity.isDestroyed()) {
                        ((SearchBinding) searchActivity.binding()).searchHistoryRecycler.scrollToPosition(0);
                        return;
                    }
                    return;
                case 25:
                    BaseDialogFragment episodeRangeDialog = (EpisodeRangeDialog) this.target;
                    // Dismisses even if the host's state has already been saved, without the
                    // IllegalStateException that dismiss() would raise.
                    episodeRangeDialog.dismissAllowingStateLoss();
                    return;
                case 26:
                    WorkDispatcher workDispatcher = (WorkDispatcher) this.target;
                    // getClass() acts as a null check on the dispatcher before the method
                    // reference is built.
                    workDispatcher.getClass();
                    Runnable dispatchTask = workDispatcher::processCommand;
                    ((TaskQueue) workDispatcher.queue).enqueue(dispatchTask);
                    return;
                case 27:
                    DeferredFlusher flusher = (DeferredFlusher) this.target;
                    flusher.flush();
                    return;
                case 28:
                    AnalyticsCollector collector = (AnalyticsCollector) this.target;
                    EventTime eventTime = collector.createEventTime();
                    // The event time object is passed both as the event's time and as its payload,
                    // and the event is sent before the collector is released.
                    collector.sendEvent(eventTime, 1028, eventTime);
                    collector.release();
                    return;
                default:
                    CallbackRegistration registration = (CallbackRegistration) this.target;
                    // released makes this branch idempotent: the listener is told about the key,
                    // the registration is removed from its owner's list, and later runs do
                    // nothing.
                    if (!registration.released) {
                        ReleaseListener releaseListener = registration.listener;
                        if (releaseListener != null) {
                            releaseListener.onReleased(registration.key);
                        }
                        registration.owner.registrations.remove(registration);
                        registration.released = true;
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Errors and checked exceptions alike are rethrown as the same object, with no
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the actions above without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is. The method
        // never returns normally; its return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}

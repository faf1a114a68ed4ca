/*
 * Acts as one Runnable class that picks its work from the int type given at construction, with
 * target holding whatever object that branch uses. Each branch casts target to the type it
 * expects, so a mismatched pair fails with ClassCastException when run. Branches set a
 * thread-local flag, start a realtime config fetch after a backoff check, load an icon, push MRAID
 * state into a web view, reveal views after impressions, tick a countdown, show an end card,
 * report load timeouts and hide a loading view. Type 7 reposts itself to the main thread as type
 * 6, and any type outside 0–9 polls video position in a loop.
 */
package fever;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.tp.adx.sdk.InnerBannerMgr;
import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.views.InnerConductView;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.common.InnerImpressionUtils;
import com.tradplus.ads.base.event.TPPushCenter;
import com.tradplus.ads.pushcenter.event.EventBaseRequest;
import com.tradplus.ads.pushcenter.event.request.EventLoadEndRequest;
import com.tradplus.ads.pushcenter.utils.RequestUtils;
import com.tradplus.crosspro.manager.resource.CPLoader;
import com.tradplus.crosspro.network.base.CPErrorCode;
import com.tradplus.crosspro.ui.PlayerView;

import java.util.Date;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(); any value outside 0–9 runs the polling loop.
     */
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = 0;
        Object obj = this.target;
        switch (type) {
            case 0:
                ((ThreadLocal) ((ThreadFlagOwner) obj).threadFlag).set(Boolean.TRUE);
                return;
            case 1:
                RealtimeConfigClient client = (RealtimeConfigClient) obj;
                // Nothing happens when the client cannot make a request.
                if (client.canMakeRequest()) {
                    BackoffState backoff = client.metadata.getBackoffState();
                    // A backoff whose end time lies in the future defers the fetch through
                    // retryLater instead of issuing it.
                    if (new Date(client.clock.currentTimeMillis()).before(backoff.endTime)) {
                        client.retryLater();
                        return;
                    }
                    Task[] taskArr = new Task[1];
                    Task[] taskArr2 = new Task[2];
                    InstallationsSource installations = (InstallationsSource) client.installations;
                    Task idTask = installations.getIdTask();
                    taskArr2[0] = idTask;
                    Task tokenTask = installations.getTokenTask();
                    taskArr2[1] = tokenTask;
                    // whenAllComplete finishes once both the id task and the token task complete,
                    // whether or not they succeed, so continuation 8 receives both tasks to
                    // inspect.
                    Task continueWithTask = Tasks.whenAllComplete(taskArr2).continueWithTask(client.executor, new IndexedContinuation(8, client, idTask, tokenTask));
                    taskArr[0] = continueWithTask;
                    // The completion handler indexed 22 runs after the fetch chain completes,
                    // whatever its outcome.
                    Tasks.whenAllComplete(taskArr).continueWith(client.executor, new IndexedCompletion(22, client, continueWithTask));
                    return;
                }
                return;
            case 2:
                ConductIconTask conductTask = (ConductIconTask) obj;
                if (conductTask.activity.I && !TextUtils.isEmpty(conductTask.activity.K)) {
                    InnerActivity activity = conductTask.activity;
                    // 8 equals View.GONE, so the image loads only while the view is still hidden
                    // and the same view is not loaded twice.
                    if (activity.R.getVisibility() == 8) {
                        activity.R.setVisibility(View.VISIBLE);
                        InnerConductView innerConductView = activity.R;
                        String image = activity.K;
                        // The callback is set before loading starts so it is in place when the
                        // image arrives.
                        innerConductView.c = new ConductIconCallback(this);
                        InnerImageLoader.getInstance().loadImage(innerConductView.b, image);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                InnerBannerMgr innerBannerMgr = (InnerBannerMgr) obj;
                if (innerBannerMgr.i instanceof MraidWebView) {
                    DisplayMetrics displayMetrics = innerBannerMgr.h.getResources().getDisplayMetrics();

                    // Sizes are comma-joined; a 1080 × 2340 display gives "1080,2340", and the
                    // positions below use "x,y,width,height".
                    String screenSize = displayMetrics.widthPixels + "," + displayMetrics.heightPixels;
                    int[] iArr = new int[2];
                    View rootView = innerBannerMgr.h.getRootView();
                    rootView.getLocationOnScreen(iArr);

                    String maxSize = iArr[0] + "," + iArr[1] + "," + rootView.getWidth() + "," + rootView.getHeight();
                    // The same array is reused; each getLocationOnScreen call overwrites it before
                    // it is read.
                    innerBannerMgr.h.getLocationOnScreen(iArr);

                    String defaultPosition = iArr[0] + "," + iArr[1] + "," + innerBannerMgr.h.getWidth() + "," + innerBannerMgr.h.getHeight();
                    innerBannerMgr.i.getLocationOnScreen(iArr);

                    String currentPosition = iArr[0] + "," + iArr[1] + "," + innerBannerMgr.i.getWidth() + "," + innerBannerMgr.i.getHeight();
                    MraidWebView webView = (MraidWebView) innerBannerMgr.i;
                    // The bridge calls are sent in a fixed order: supports, placement type, ready,
                    // viewable, expanded state, sizes and positions, size change, default state,
                    // then notifyReady.
                    webView.loadJavascript("mraidbridge.setSupports(false,false,false,false,false)");
                    InnerLog.i("handlePageLoad viewable: " + webView.viewable);
                    boolean viewable = webView.viewable;
                    webView.loadJavascript(Assertions.newBuilder("mraidbridge.setPlacementType(").append(JSONObject.quote("inline")).append(")").toString());
                    webView.loadJavascript("mraidbridge.fireReadyEvent()");
                    webView.loadJavascript("mraidbridge.setIsViewable(" + viewable + ")");
                    webView.loadJavascript("mraidbridge.setState(" + JSONObject.quote("expanded") + ")");
                    StringBuilder sb = new StringBuilder("mraidbridge.setScreenSize(");
                    // These pieces form one script that sets screen size, max size, current
                    // position and default position.
                    Failures.appendAll(sb, screenSize, ");mraidbridge.setMaxSize(", maxSize, ");mraidbridge.setCurrentPosition(");

                    webView.loadJavascript(BuilderText.appendAndBuild(sb, currentPosition, ");mraidbridge.setDefaultPosition(", defaultPosition, ")"));
                    webView.loadJavascript("mraidbridge.notifySizeChangeEvent(" + currentPosition + ")");
                    webView.loadJavascript("mraidbridge.setState(" + JSONObject.quote("default") + ")");
                    webView.loadJavascript("mraidbridge.notifyReadyEvent();");
                    return;
                }
                return;
            case 4:
                StringBuilder countMessage = Assertions.newBuilder("valid count  = ");
                ImpressionCheckTask impressionTask = (ImpressionCheckTask) obj;
                countMessage.append(InnerImpressionUtils.getValidCount(impressionTask.activity.C));
                Log.i("InnerSDK", countMessage.toString());
                InnerActivity impressionActivity = impressionTask.activity;
                // Shows views i and j once X reaches the valid count for C; with a count of 3, X =
                // 3 shows them.
                if (impressionActivity.X >= InnerImpressionUtils.getValidCount(impressionActivity.C)) {
                    impressionActivity.i.setVisibility(View.VISIBLE);
                    impressionActivity.j.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 5:
                CountdownTickTask tickTask = (CountdownTickTask) obj;
                TextView label = tickTask.countdown.label;
                CountdownState countdown = tickTask.countdown;
                // Shows the remaining seconds, then schedules the next tick while time remains or
                // finishes at 0 or below.
                label.setText(countdown.secondsLeft + "s");
                if (countdown.secondsLeft > 0) {
                    countdown.scheduleNext();
                    return;
                } else {
                    countdown.finish();
                    return;
                }
            case 6:
                ((InnerSecondEndCardView) ((TaskRunnable) obj).target).c.setVisibility(View.VISIBLE);
                return;
            case 7:
                // Wrapping this runnable lets type 6 reach the end card through this.target on the
                // main thread.
                InnerTaskManager.getInstance().runOnMainThread(new TaskRunnable(this, 6));
                return;
            case 8:
                CPLoader loader = (CPLoader) obj;
                // Acts only when no callback has arrived yet, treating the run as a load timeout.
                if (!loader.mHasCallback.get()) {
                    while (i < loader.loadEndRequestList.size()) {
                        ((EventLoadEndRequest) loader.loadEndRequestList.get(i)).setError_code("3");
                        long countRuntime = RequestUtils.getInstance().countRuntime(((EventLoadEndRequest) loader.loadEndRequestList.get(i)).getCreateTime());
                        String loadTime = countRuntime + "";
                        ((EventLoadEndRequest) loader.loadEndRequestList.get(i)).setLoad_time(loadTime);
                        TPPushCenter.getInstance().saveCrossEvent((EventBaseRequest) loader.loadEndRequestList.get(i));
                        i++;
                    }
                    // The failure is reported only after every pending request has been saved.
                    loader.notifyFailed(CPErrorCode.get("201", "Load timeout!"));
                    return;
                }
                return;
            case 9:
                ((HideLoadingTask) obj).host.hideLoading();
                return;
            default:
                // Reports the playback position every 200 ms while the video plays
                while (true) {
                    PlayerView playerView = (PlayerView) obj;
                    // Clearing mFlag is the only way the loop ends.
                    if (playerView.mFlag) {
                        if (!playerView.mIsVideoPlayCompletion && playerView.mMediaPlayer != null && playerView.mMediaPlayer.isPlaying() && playerView.mMainHandler != null) {
                            // The current playback position travels as the message's what value.
                            playerView.mMainHandler.sendEmptyMessage(playerView.mMediaPlayer.getCurrentPosition());
                            try {
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        return;
                    }
                }
        }
    }
}

/*
 * Runs one of twenty-one fixed static calls, chosen by the integer id given at construction, so
 * the same Runnable type can carry many different deferred actions through a single executor or
 * handler. Each call runs on whatever thread runs the task, and the task returns as soon as that
 * call finishes. Ids 0 to 19 each select their own call; every other id, including negative ones,
 * falls through to the default branch.
 */
package fever;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.R4;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class DelayedInitTask implements Runnable
{
    /**
     * Chosen once in the constructor and never changed, so a given instance always runs the same
     * call.
     */
    public final int taskId;

    public DelayedInitTask(int i) {
        this.taskId = i;
    }

    /**
     * Each case makes exactly one call and returns, so there is no fall-through between cases; any
     * exception from the selected call reaches the caller of run.
     */
    public final void run() {
        switch (taskId) {
            case 0:
                com.applovin.impl.yp.c();
                return;
            case 1:
                // Reading the field only forces the class to initialize.
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 2:
                R4.c();
                return;
            case 3:
                com.inmobi.media.ga.c();
                return;
            case 4:
                com.inmobi.media.ga.a();
                return;
            case 5:
                com.inmobi.media.h2.a();
                return;
            case 6:
                com.inmobi.media.kc.b();
                return;
            case 7:
                com.inmobi.media.m3.M();
                return;
            case 8:
                com.inmobi.media.m3.K();
                return;
            case 9:
                com.inmobi.media.m3.O();
                return;
            case 10:
                com.inmobi.media.m3.I();
                return;
            case 11:
                com.inmobi.media.oc.f();
                return;
            case 12:
                com.inmobi.media.sd.b();
                return;
            case 13:
                com.inmobi.media.w2.a();
                return;
            case 14:
                InMobiSdk.b();
                return;
            case 15:
                InMobiUnifiedIdService.a();
                return;
            case 16:
                com.ironsource.sq.g();
                return;
            case 17:
                AnalyticsClient.d();
                return;
            case 18:
                VungleThreadPoolExecutor.c();
                return;
            case 19:
                VungleThreadPoolExecutor.b();
                return;
            // Catches every id outside 0 to 19, so an out-of-range id such as 25 or -1 still runs
            // a call rather than doing nothing.
            default:
                VungleThreadPoolExecutor.a();
                return;
        }
    }
}

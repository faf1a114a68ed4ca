/*
 * A single Runnable that carries a kind tag and two untyped payloads; run switches on the tag to
 * cast the payloads and do one job. The jobs are: running a task at a set thread priority and
 * StrictMode policy, settling a future or a Play services task from a callable, forcing a
 * high-priority transport upload and then releasing a latch, handing an Intent to a handler, or
 * forwarding the pair to one of many InMobi static helpers. Each tag must be paired with payloads
 * of the matching types, or run fails with ClassCastException.
 */
package fever;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.A7;
import com.inmobi.media.E0;
import com.inmobi.media.H5;
import com.inmobi.media.M5;
import com.inmobi.media.N4;
import com.inmobi.media.N5;
import com.inmobi.media.N8;
import com.inmobi.media.O0;
import com.inmobi.media.P1;
import com.inmobi.media.Pa;
import com.inmobi.media.Q6;
import com.inmobi.media.R1;
import com.inmobi.media.R5;
import com.inmobi.media.Rc;
import com.inmobi.media.Sa;
import com.inmobi.media.U9;
import com.inmobi.media.V0;
import com.inmobi.media.V1;
import com.inmobi.media.V9;
import com.inmobi.media.Xb;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class TaggedDispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedDispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1:
                PriorityThreadConfig config = (PriorityThreadConfig) this.first;
                Runnable runnable = (Runnable) this.second;
                // Priority and policy are set on whichever thread runs this, before the wrapped
                // task, so the task runs under them. A null policy leaves the current policy in
                // place.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy threadPolicy = config.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 2:
                Object obj = this.first;
                Object obj2 = this.second;
                Callable callable = (Callable) obj;
                CallableTask task = (CallableTask) obj2;
                try {
                    // The callable's result, or any Exception it throws, goes to the task's
                    // future. Errors are not caught and propagate out of run.
                    Object result = callable.call();
                    ResultFuture future = (ResultFuture) task.future;
                    int marker = ResultFuture.marker;
                    future.set(result);
                    return;
                } catch (Exception e) {
                    ResultFuture future2 = (ResultFuture) task.future;
                    int marker2 = ResultFuture.marker;
                    future2.setException(e);
                    return;
                }
            case 3:
                Object obj3 = this.first;
                Object obj4 = this.second;
                ForcedSender sender = (ForcedSender) obj3;
                CountDownLatch countDownLatch = (CountDownLatch) obj4;
                sender.getClass();
                try {
                    TransportImpl transport = sender.transport;
                    Priority priority = Priority.HIGHEST;
                    // The upload is requested for the transport's context raised to HIGHEST
                    // priority. For any other value, only a warning is logged, and only when level
                    // 5 is loggable for the tag.
                    if (transport instanceof TransportImpl) {
                        TransportContext context = transport.context.withPriority(priority);
                        TransportRuntime.getInstance().uploader.upload(context, 1);
                    } else {
                        String str = LogUtils.getTag("ForcedSender");
                        if (Log.isLoggable(str, 5)) {
                            Log.w(str, "Expected instance of `TransportImpl`, got `" + transport + "`.");
                        }
                    }
                } catch (Exception e2) {
                }
                // The latch counts down whether the upload ran, was skipped or threw an Exception,
                // because those exceptions are swallowed above, so a thread waiting on it is
                // always released.
                countDownLatch.countDown();
                return;
            case 4:
                Object obj5 = this.first;
                Object obj6 = this.second;
                ((IntentHandler) obj5).handleIntent((Intent) obj6);
                return;
            case 5:
                ResultSource resultSource = (ResultSource) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                resultSource.getClass();
                try {
                    // The value from compute, or the Exception it throws, settles the
                    // TaskCompletionSource; both setters throw if the source is already complete.
                    taskCompletionSource.setResult(resultSource.compute());
                    return;
                } catch (Exception e3) {
                    taskCompletionSource.setException(e3);
                    return;
                }
            case 6:
                // Tags 6 to 28 only cast the two payloads and forward them to static InMobi
                // helpers; the behaviour lives in those helpers.
                InMobiBanner.a((InMobiBanner) this.first, (Function0) this.second);
                return;
            case 7:
                A7.a(this.first, (A7) this.second);
                return;
            case 8:
                E0.a((Context) this.first, (E0) this.second);
                return;
            case 9:
                E0.a((E0) this.first, (JSONObject) this.second);
                return;
            case 10:
                E0.a((E0) this.first, (Xb) this.second);
                return;
            case 11:
                H5.a((H5) this.first, (com.inmobi.media.m8) this.second);
                return;
            case 12:
                M5.a((M5) this.first, (R1) this.second);
                return;
            case 13:
                N8.a((com.inmobi.media.b8) this.first, (com.inmobi.media.e8) this.second);
                return;
            case 14:
                O0.a((O0) this.first, (ApplicationExitInfo) this.second);
                return;
            case 15:
                Pa.a((Pa) this.first, (Sa) this.second);
                return;
            case 16:
                Q6.a((P1) this.first, (Q6) this.second);
                return;
            case 17:
                R5.a((Map) this.first, (N5) this.second);
                return;
            case 18:
                V0.a((Context) this.first, (V0) this.second);
                return;
            case 19:
                V9.a((Function1) this.first, (U9) this.second);
                return;
            case 20:
                com.inmobi.media.f1.b((com.inmobi.media.k) this.first, (String) this.second);
                return;
            case 21:
                com.inmobi.media.h2.a((V1) this.first, (N4) this.second);
                return;
            case 22:
                com.inmobi.media.k2.a((com.inmobi.media.k2) this.first, (ViewGroup) this.second);
                return;
            case 23:
                com.inmobi.media.l7.a((com.inmobi.media.l7) this.first, (Rc) this.second);
                return;
            case 24:
                com.inmobi.media.m6.a((com.inmobi.media.m6) this.first, (Context) this.second);
                return;
            case 25:
                // The second payload is passed through without a cast.
                com.inmobi.media.nc.a((com.inmobi.media.nc) this.first, this.second);
                return;
            case 26:
                com.inmobi.media.q1.a((com.inmobi.media.q1) this.first, (RelativeLayout) this.second);
                return;
            case 27:
                // Tags 27 and 28 and the default all call rc.a; the overload is chosen by the cast
                // type of the second payload: AdMetaInfo, p1 or a byte array.
                com.inmobi.media.rc.a((com.inmobi.media.rc) this.first, (AdMetaInfo) this.second);
                return;
            case 28:
                com.inmobi.media.rc.a((com.inmobi.media.rc) this.first, (com.inmobi.media.p1) this.second);
                return;
            default:
                // Every unlisted tag, including 0 and negatives, lands here and must carry an rc
                // and a byte array.
                com.inmobi.media.rc.a((com.inmobi.media.rc) this.first, (byte[]) this.second);
                return;
        }
    }
}

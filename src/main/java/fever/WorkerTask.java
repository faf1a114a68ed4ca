/*
 * Runs one of several unrelated jobs, picked by kind, with owner, target and payload cast to
 * whatever objects that job needs, so the constructor arguments must match the kind or a
 * ClassCastException follows. Kind 2 runs a Callable and posts its result to a Handler as a new
 * kind 1 task, which hands it to a consumer. Kinds 6 and 7 drive a worker: one starts the work and
 * links its future, the other reads the finished result and always reports completion. Other kinds
 * pace crash reports, track work specs, relay callbacks and look up a device identifier.
 */
package fever;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerTask implements Runnable{
    /**
     * Not final, so the job a task performs can be changed after construction.
     */
    public int kind;
    public final Object owner;
    public final Object target;
    public final Object payload;

    public WorkerTask(int kind, Object owner, Object target, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shortcut for the crash report job that fixes kind to 12.
     */
    public WorkerTask(ReportRateLimiter limiter, CrashReport report, TaskCompletionSource source) {
        this(12, limiter, report, source);
    }

    /**
     * The argument order differs from the main constructor, and the payload here must be a String.
     */
    public WorkerTask(Object target, String payload, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        boolean bl;
        switch (this.kind) {
            case 12: {
                ReportRateLimiter limiter = (ReportRateLimiter)this.owner;
                CrashReport report = (CrashReport)this.target;
                limiter.sendReport(report, (TaskCompletionSource)this.payload);
                ((AtomicInteger)limiter.state.counter).set(0);
                // The base delay is 60000 ms divided by rate, scaled by base raised to
                // computeExponent(), and capped at 3600000 ms. With rate 1, base 2 and exponent 3
                // that is 60000 * 8 = 480000 ms, logged as 480.00 s.
                double d = 60000.0 / limiter.rate;
                d = Math.min(3600000.0, Math.pow(limiter.base, limiter.computeExponent()) * d);
                String string2 = "Delay for: " + String.format(Locale.US, "%.2f", d / 1000.0) + " s for report: " + report.id;
                // Debug level is 3. The message is built before this check, so only its output
                // depends on the log level.
                if (Log.isLoggable((String)"FirebaseCrashlytics", (int)3)) {
                    Log.d((String)"FirebaseCrashlytics", (String)string2, null);
                }
                // An interrupt only cuts the delay short, and the task then returns.
                try {
                    Thread.sleep((long)d);
                    return;
                }
                catch (InterruptedException interruptedException) {
                    return;
                }
            }
            case 11: {
                ((ViewAttacher)this.owner).attach((View)this.target, (FrameLayout)this.payload);
                return;
            }
            case 10: {
                // Nothing happens without a view. Otherwise only the cast and the getClass call
                // run, and getClass throws if owner is null.
                if ((View)this.payload == null) return;
                ((ViewHandler)this.owner).getClass();
                return;
            }
            case 9: {
                ((WorkStore)this.target).launcher.start((String)this.payload, (ExecutorHolder)this.owner);
                return;
            }
            case 8: {
                WorkSpecEntry workSpecEntry = ((WorkDatabase)this.target).u().getWorkSpec((String)this.payload);
                // A missing spec, or one that needs no tracking, leaves the tracker untouched.
                if (workSpecEntry == null) return;
                if (!workSpecEntry.needsTracking()) return;
                WorkTracker tracker = (WorkTracker)this.owner;
                // The map, the set and the constraint update change together under the tracker's
                // lock. The constraint tracker receives the whole tracked set, not just the new
                // spec.
                synchronized (tracker.lock) {
                    tracker.specsById.put((String)this.payload, workSpecEntry);
                    tracker.trackedSpecs.add(workSpecEntry);
                    tracker.constraintTracker.update(tracker.trackedSpecs);
                    return;
                }
            }
            case 7: {
                WorkerRunner runner = (WorkerRunner)this.owner;
                // The finally block reports completion on every path, including a null result,
                // cancellation and failure.
                try {
                    Exception failure;
                    try {
                        WorkResult workResult = (WorkResult)((ResultFuture)this.target).get();
                        // A null result is only logged, and runner.result keeps whatever it held
                        // before.
                        if (workResult == null) {
                            Logger2.get().error(WorkerRunner.TAG, runner.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        Logger2.get().debug(WorkerRunner.TAG, String.format("%s returned a %s result.", runner.workSpec.workerClassName, workResult));
                        runner.result = workResult;
                        return;
                    }
                    catch (CancellationException cancellationException) {
                        Logger2.get().info(WorkerRunner.TAG, (String)this.payload + " was cancelled", cancellationException);
                        return;
                    }
                    catch (InterruptedException interruptedException) {
                        failure = interruptedException;
                    }
                    catch (ExecutionException executionException) {
                        failure = executionException;
                    }
                    // Interrupts and execution failures share this error log, which names the work
                    // by the payload string.
                    Logger2.get().error(WorkerRunner.TAG, (String)this.payload + " failed because it threw an exception/error", failure);
                    return;
                }
                finally {
                    runner.onWorkFinished();
                }
            }
            case 6: {
                ResultFuture resultFuture = (ResultFuture)this.payload;
                // The get on the target future blocks until it completes. If that future failed,
                // its exception goes to resultFuture and startWork is never called.
                try {
                    WorkerRunner runner = (WorkerRunner)this.owner;
                    ((ListenableFuture)this.target).get();
                    Logger2.get().debug(WorkerRunner.TAG, "Starting work for " + runner.workSpec.workerClassName);
                    runner.innerFuture = runner.worker.startWork();
                    // resultFuture is handed the worker's own future, so whoever waits on it
                    // follows the work's outcome.
                    resultFuture.setFuture(runner.innerFuture);
                    return;
                }
                catch (Throwable throwable) {
                    // Any throwable, including one from startWork, is recorded on resultFuture
                    // instead of escaping run.
                    resultFuture.setException(throwable);
                    return;
                }
            }
            case 5: {
                try {
                    // An interrupted or failed read of the future counts as true, the same as a
                    // successful true result.
                    bl = (Boolean)((ListenableFuture)this.owner).get();
                }
                catch (InterruptedException interruptedException) {
                    bl = true;
                }
                catch (ExecutionException executionException) {
                    bl = true;
                }
                ((StatusCallback)this.target).onResult((String)this.payload, bl);
                return;
            }
            case 4: {
                ((TransitionCallback)this.target).onComplete();
                // Verbose level is 2. The completion callback above runs whether or not logging is
                // on.
                if (!Log.isLoggable((String)"FragmentManager", (int)2)) return;
                Log.v((String)"FragmentManager", (String)("Transition for operation " + (androidx.fragment.app.w)this.payload + "has completed"));
                return;
            }
            case 3: {
                List list = (List)this.target;
                androidx.fragment.app.w w = (androidx.fragment.app.w)this.payload;
                // The element is removed and passed to androidx.fragment.app.e.j only if the list
                // still holds it, so a second run for the same element does nothing.
                if (!list.contains(w)) return;
                list.remove(w);
                ((androidx.fragment.app.e)this.owner).getClass();
                androidx.fragment.app.e.j(w);
                return;
            }
            case 2: {
                Object object = null;
                try {
                    object = ((Callable)this.target).call();
                }
                catch (Exception exception) {
                    // a failed call delivers null to the consumer
                }
                // The consumer is reached through a kind 1 task posted to the Handler, so accept
                // runs on that handler's thread, not on the thread that ran the Callable.
                ResultConsumer resultConsumer = (ResultConsumer)this.payload;
                ((Handler)this.owner).post(new WorkerTask(1, this, resultConsumer, object));
                return;
            }
            case 1: {
                ((ResultConsumer)this.target).accept(this.payload);
                return;
            }
            case 0: {
                FontRequestHolder holder = (FontRequestHolder)this.target;
                Typeface typeface = (Typeface)this.payload;
                TypefaceListener listener = (TypefaceListener)holder.listener;
                // A holder without a listener drops the typeface without any signal.
                if (listener != null) {
                    listener.onTypefaceReady(typeface);
                }
                return;
            }
            default: {
                // Looks up the advertising id through the provider of the device manufacturer
                Object callback = this.target;
                OaidResultHandler handler = new OaidResultHandler(this);
                Throwable failure;
                fetch: {
                    // The manufacturer name picks a client code. One recognised name keeps this
                    // starting value 3, and an unknown name becomes -1, which ends in onFailure.
                    int brand = 3;
                    try {
                        switch ((String)this.payload) {
                            case "LENOVO":
                                brand = 5;
                                break;
                            case "SAMSUNG":
                                brand = 4;
                                break;
                            case "ONEPLUS":
                                brand = 2;
                                break;
                            case "ASUS":
                                brand = 0;
                                break;
                            case "OPPO":
                                brand = 1;
                                break;
                            case "MEIZU":
                                brand = 7;
                                break;
                            case "MOTOLORA":
                                brand = 6;
                                break;
                            case "HUAWEI":
                                break;
                            default:
                                brand = -1;
                                break;
                        }
                    }
                    catch (Throwable throwable) {
                        // A null payload makes the string switch throw. That failure, like any
                        // throwable from the clients below, reaches the callback through the
                        // onFailure call at the end.
                        failure = throwable;
                        break fetch;
                    }
                    Object source = this.owner;
                    try {
                        // Codes 1 and 2 share one client call, as do 5 and 6. Codes 0 and 4 use
                        // the same service client, built with different numbers.
                        switch (brand) {
                            case 0: {
                                Context context = (Context)source;
                                new OaidServiceClient(context, 0).fetch(handler);
                                return;
                            }
                            case 1:
                            case 2: {
                                Context context = (Context)source;
                                new OaidClient(context, 14).queryOaid(handler);
                                return;
                            }
                            case 3: {
                                Context context = (Context)source;
                                OaidBinder binder = new OaidBinder();
                                binder.context = context;
                                binder.handler = handler;
                                binder.start();
                                return;
                            }
                            case 4: {
                                Context context = (Context)source;
                                new OaidServiceClient(context, 1).fetch(handler);
                                return;
                            }
                            case 5:
                            case 6: {
                                Context context = (Context)source;
                                new OaidClient(context, 13).bindOaid(handler);
                                return;
                            }
                            case 7: {
                                Context context = (Context)source;
                                try {
                                    // A missing provider package is only printed, and the content
                                    // query below still runs.
                                    context.getPackageManager().getPackageInfo("com.meizu.flyme.openidsdk", 0);
                                }
                                catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                                Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                                ContentResolver contentResolver = context.getContentResolver();
                                String error = "Empty";
                                String oaid = null;
                                try {
                                    // The id is requested with the selection argument "oaid" and
                                    // read from the "value" column of the first row.
                                    Cursor cursor = contentResolver.query(uri, null, null, new String[]{"oaid"}, null);
                                    if (cursor != null && !cursor.isClosed()) {
                                        cursor.moveToFirst();
                                        int columnIndex = cursor.getColumnIndex("value");
                                        if (columnIndex > 0) {
                                            oaid = cursor.getString(columnIndex);
                                        }
                                    }
                                    // onResult runs even when no id was found. An empty id then
                                    // also triggers onError, with "Empty", or with the exception's
                                    // message if the query threw.
                                    handler.onResult(oaid, false);
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                                catch (Throwable throwable) {
                                    error = throwable.getMessage();
                                }
                                if (TextUtils.isEmpty(oaid)) {
                                    handler.onError(error);
                                }
                                return;
                            }
                            default:
                                ((OaidCallback)callback).onFailure("TradPlus get oaid failded");
                                return;
                        }
                    }
                    catch (Throwable throwable) {
                        failure = throwable;
                    }
                }
                // Reached only when a throwable escaped one of the tries. A null callback is
                // skipped here.
                OaidCallback oaidCallback = (OaidCallback)callback;
                if (oaidCallback != null) {
                    oaidCallback.onFailure(failure.getMessage());
                }
                return;
            }
        }
    }
}

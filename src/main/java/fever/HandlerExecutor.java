/*
 * Runs posted Runnables on a fixed pool of four threads from PoolThreadFactory, and offers a
 * static factory for asynchronous Handlers on a given Looper.
 */
package fever;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerExecutor extends TaskRunner {
    public final Object lock;
    public final ExecutorService executor;
    public volatile Handler mainHandler;

    public HandlerExecutor() {
        this.lock = new Object();
        executor = Executors.newFixedThreadPool(4, new PoolThreadFactory(this));
    }

    /**
     * API 28 and later use the public Handler.createAsync; earlier releases take the reflective
     * path below.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        } else {
            // Hidden async constructor; any failure falls back to a plain handler.
            try {
                Constructor<Handler> ctor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                return ctor.newInstance(looper, null, true);
            } catch (IllegalAccessException e) {
            } catch (InstantiationException e) {
            } catch (NoSuchMethodException e) {
            } catch (InvocationTargetException e) {
                return new Handler(looper);
            }

            return new Handler(looper);
        }
    }

    public final void post(Runnable runnable) {
        // Tasks queue without limit while all four threads are busy.
        executor.execute(runnable);
    }
}

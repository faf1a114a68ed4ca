/*
 * Runs SDK background work on one shared thread pool and posts work to the main thread; NamedTask
 * is the Runnable type both paths accept.
 */
package com.bytedance.sdk.shortplay.detail;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskExecutor {
    /**
     * With an unbounded queue, tasks beyond the 4 core threads wait in the queue rather than
     * starting new threads.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            4, Integer.MAX_VALUE, 20L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            new ThreadFactory() {
                private final AtomicInteger threadCounter = new AtomicInteger();

                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r);
                    // Names each new thread PSSDK_ plus the NamedTask's name when the runnable
                    // handed in is one, otherwise PSSDK_ plus a count starting at 1.
                    thread.setName(r instanceof TaskExecutor.NamedTask ? "PSSDK_" + ((NamedTask) r).name : "PSSDK_" + threadCounter.incrementAndGet());
                    return thread;
                }
            });
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void submit(NamedTask namedTask) {
        executor.submit(namedTask);
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static boolean isMainThread() {
        // True only on the main thread, whose Looper is the main Looper.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void postToMain(NamedTask task) {
        mainHandler.post(task);
    }

    public static abstract class NamedTask implements Runnable {
        public final String name;

        public NamedTask(String str) {
            name = str;
        }
    }
}

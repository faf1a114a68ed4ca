/*
 * Counts consecutive failed responses and tells callers whether a new request may be sent yet. A
 * 2xx, 401 or 404 resets the count; any other code increments it and pushes the next allowed time
 * forward.
 */
package fever;

import java.util.concurrent.TimeUnit;

public final class RetryBackoff {
    public static final long DEFAULT_BACKOFF_MILLIS;
    public static final long MAX_BACKOFF_MILLIS;

    static {
        DEFAULT_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);
        MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
    }

    public final Platform platform = Platform.get();
    /**
     * Zero means no pending failure, so requests are allowed regardless of nextRetryTimeMillis.
     */
    public int failureCount;

    public long nextRetryTimeMillis;

    public final synchronized boolean isRequestAllowed() {
        if (failureCount != 0) {
            // Allowed only strictly after the stored time.
            return System.currentTimeMillis() > nextRetryTimeMillis;
        } else {
            return true;
        }
    }

    public final synchronized void onResponseCode(int statusCode) {
        if (statusCode >= 200 && statusCode < 300 || statusCode == 401 || statusCode == 404) {
            synchronized (this) {
                this.failureCount = 0;
                return;
            }
        }

        synchronized (this) {
            ++this.failureCount;
        }

        long backoffMs;
        synchronized (this) {
            // Codes other than 429 and 5xx wait the full day-long default.
            if (statusCode != 429 && (statusCode < 500 || statusCode >= 600)) {
                backoffMs = DEFAULT_BACKOFF_MILLIS;
            } else {
                // Exponential backoff plus up to one second of random jitter, capped
                double min = Math.pow((double) 2, (double) failureCount);

                long next = (long) (Math.random() * 1000.0);
                double backoffMaybe = min + next;
                backoffMs = (long) Math.min(backoffMaybe, MAX_BACKOFF_MILLIS);
            }
        }

        this.nextRetryTimeMillis = System.currentTimeMillis() + backoffMs;
    }


}

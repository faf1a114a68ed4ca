// Stand-in for WorkManager's ForegroundInfo. WorkManager's AAR cannot be on this class path: the
// app's androidx.work.impl.WorkDatabase_Impl extends its own Room base, not WorkManager's.
package androidx.work;

import android.app.Notification;

/** The notification that a worker's foreground service shows, and its id. */
public final class ForegroundInfo {
    /**
     * Public fields here; the library has getters and a service type.
     */
    public final int notificationId;
    public final Notification notification;

    public ForegroundInfo(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}

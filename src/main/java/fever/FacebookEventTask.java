/*
 * Handles one activity event for session tracking: it creates, continues or restarts the shared
 * session in CurrentActivityHolder, stamps it with this task's timestamp and persists it. A first
 * event logs an activation. A gap longer than the timeout logs a deactivation of the old session
 * and an activation of a new one, and a shorter gap above 1000 counts as an interruption.
 */
package fever;

import android.content.Context;

public final class FacebookEventTask implements Runnable {
    public final Context context;
    public final String applicationId;
    public final long timestamp;

    public FacebookEventTask(long timestamp, Context context, String applicationId) {
        this.timestamp = timestamp;
        this.applicationId = applicationId;
        this.context = context;
    }

    @Override
    public final void run() {
        Long lastEventTime;
        // Returns at once when CrashReporter reports this task as crashed.
        if (CrashReporter.wasCrashed(this)) {
            return;
        }
        try {
            TrackedSession session = CurrentActivityHolder.currentSession;
            if (session != null) {
                // Read before the session may be replaced, so the gap is measured against the
                // previous event.
                lastEventTime = session.lastEventTime;
            } else {
                lastEventTime = null;
            }
            if (CurrentActivityHolder.currentSession == null) {
                CurrentActivityHolder.currentSession = new TrackedSession(this.timestamp, null);
                String applicationId = this.applicationId;
                String appId = CurrentActivityHolder.appId;
                Context context = this.context;
                NullChecks.checkExpression(context, "appContext");
                SessionEventLogger.logActivate(applicationId, appId, context);
            } else if (lastEventTime != null) {
                long idleTime = this.timestamp - lastEventTime.longValue();
                // With no settings object the timeout is 60 * 1000 = 60000; for example, gaps of
                // 70000, 5000 and 800 give a new session, one more interruption, and no change.
                com.facebook.internal.w appSettings = com.facebook.internal.y.b(com.facebook.w.c());
                // A pause longer than the session timeout starts a new session.
                if (idleTime > (appSettings != null ? appSettings.b : 60) * 1000) {
                    SessionEventLogger.logDeactivate(this.applicationId, CurrentActivityHolder.currentSession, CurrentActivityHolder.appId);
                    String applicationId2 = this.applicationId;
                    String appId2 = CurrentActivityHolder.appId;
                    Context context2 = this.context;
                    NullChecks.checkExpression(context2, "appContext");
                    SessionEventLogger.logActivate(applicationId2, appId2, context2);
                    CurrentActivityHolder.currentSession = new TrackedSession(this.timestamp, null);
                } else if (idleTime > 1000) {
                    TrackedSession currentSession = CurrentActivityHolder.currentSession;
                    if (currentSession != null) {
                        currentSession.interruptionCount++;
                    }
                }
            }
            // Both a new session and a continued one end with this timestamp as their last event
            // time.
            TrackedSession updatedSession = CurrentActivityHolder.currentSession;
            if (updatedSession != null) {
                updatedSession.lastEventTime = Long.valueOf(this.timestamp);
            }
            TrackedSession savedSession = CurrentActivityHolder.currentSession;
            if (savedSession != null) {
                savedSession.persist();
            }
        } catch (Throwable th) {
            // Any throwable is handed to CrashReporter instead of propagating out of run.
            CrashReporter.markCrashed(this, th);
        }
    }
}

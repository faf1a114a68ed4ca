// Stand-in for WorkManager's SystemAlarmService (see androidx.work.ForegroundInfo for why the AAR
// is not used): a service that takes each command and stops, as there is no work to reschedule.
package androidx.work.impl.background.systemalarm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemAlarmService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stops at once; WorkManager's service dispatches each command first.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for WorkManager's constraint proxies (see androidx.work.ForegroundInfo for why the AAR is
// not used): receivers that the app switches on while a work waits on that constraint; here they
// do nothing when they receive.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class ConstraintProxy extends BroadcastReceiver {
    /**
     * Empty here; WorkManager's proxies start SystemAlarmService with a constraints-changed
     * command.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static class BatteryChargingProxy extends ConstraintProxy {
    }

    public static class BatteryNotLowProxy extends ConstraintProxy {
    }

    public static class StorageNotLowProxy extends ConstraintProxy {
    }

    public static class NetworkStateProxy extends ConstraintProxy {
    }
}

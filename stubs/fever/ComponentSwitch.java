package fever;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** WorkManager's PackageManagerHelper under the name the code uses (WorkManager is not served here): turns one of the app's components on or off. */
public final class ComponentSwitch {
    private ComponentSwitch() {
    }

    public static void setEnabled(Context context, Class<?> component, boolean enabled) {
        // WorkManager's helper catches and logs failures; here they propagate to the caller.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}

/*
 * Each constructed flag stores its label and key and adds itself to a shared static registry.
 * isEnabled decides from the contents of FlagStore.enabledKeys and the build type, while
 * subclasses decide availability.
 */
package fever;

import android.os.Build;

import java.util.HashSet;

public abstract class DevelopmentFlag implements Flag {
    public static final HashSet registry = new HashSet<>();

    public final String label;
    public final String key;

    public DevelopmentFlag(String str, String str2) {
        this.label = str;
        this.key = str2;
        registry.add(this);
    }

    /**
     * Example: key "x" is enabled by an "x" entry on any build, but an "x:dev" entry enables it
     * only when Build.TYPE is "eng" or "userdebug".
     */
    public boolean isEnabled() {
        HashSet hashSet = FlagStore.enabledKeys;
        if (!hashSet.contains(key)) {
            // On eng and userdebug builds a ":dev" entry also enables the flag.
            String str = Build.TYPE;
            if ((!"eng".equals(str) && !"userdebug".equals(str)) || !hashSet.contains(key + ":dev")) {
                return false;
            }
        }
        return true;
    }

    public abstract boolean isAvailable();
}

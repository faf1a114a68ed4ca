/*
 * startForeground records the ForegroundInfo under its work id, and a second call for the same id
 * replaces the earlier one. The method is synchronized, so concurrent calls do not write the
 * HashMap at the same time.
 */
package fever;

import androidx.work.ForegroundInfo;

import java.util.HashMap;
import java.util.Map;

/** WorkManager's work processor: keeps which running works are in the foreground and how. */
public class Processor {
    public final Map<String, ForegroundInfo> foregroundWork = new HashMap<>();

    public synchronized void startForeground(String workSpecId, ForegroundInfo foregroundInfo) {
        foregroundWork.put(workSpecId, foregroundInfo);
    }
}

/*
 * Compares Build.MANUFACTURER with a ROM name, ignoring case, after mapping MIUI to its maker's
 * name.
 */
package fever

import android.os.Build

object DeviceUtils {
    /** Whether the device runs the maker's ROM: "MIUI" (Xiaomi) or a maker's name such as "VIVO". */
    @JvmStatic
    fun isRom(name: String): Boolean =
        Build.MANUFACTURER.equals(if (name.equals("MIUI", true)) "Xiaomi" else name, ignoreCase = true)
}

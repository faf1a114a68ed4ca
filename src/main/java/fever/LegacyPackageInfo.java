/*
 * Reads the loaded WebView package info by calling the static getLoadedPackageInfo method through
 * reflection. Any lookup or invocation failure reaches the caller as a checked exception.
 */
package fever;

import android.content.pm.PackageInfo;
import java.lang.reflect.InvocationTargetException;

/** WebView's loaded package before API 26, read through the hidden WebViewFactory. */
public final class LegacyPackageInfo {
    public static final int marker = 0;

    private LegacyPackageInfo() {
    }

    public static PackageInfo loadPackageInfo()
            throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        // The null receiver works because the method is static.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
    }
}

/*
 * Development flag that is available only from Android 13 (TIRAMISU). When the base flag is
 * enabled, it is on for Android 10 (Q) and later. On older releases it depends on the installed
 * WebView package's version name.
 */
package fever;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends DevelopmentFlag {
    /**
     * \A anchors at the start of the input, so only a leading run of digits matches; e.g.
     * "105.0.1" yields "105".
     */
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
      super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isAvailable() {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    @Override
    public final boolean isEnabled() {
      if (!super.isEnabled()) {
        return false;
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        return true;
      }

      // Reading the field initializes LegacyPackageInfo.
      int marker = LegacyPackageInfo.marker;
      PackageInfo current;
      // WebView.getCurrentWebViewPackage exists only from O, so older releases go through
      // LegacyPackageInfo, and any reflection failure leaves current null.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        current = WebView.getCurrentWebViewPackage();
      } else {
        current = null;
        try {
          current = LegacyPackageInfo.loadPackageInfo();
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
          // No package info is available.
        }
      }
      if (current == null) {
        return false;
      }

      Matcher matcher = versionPattern.matcher(current.versionName);
      // A version name without leading digits fails find() and gives false; otherwise the leading
      // number must be at least 105, so "104.2" gives false.
      return matcher.find()
          && Integer.parseInt(matcher.group()) >= 105;
    }
  }

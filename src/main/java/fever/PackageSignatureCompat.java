/*
 * Thin static wrappers, each forwarding to one PackageInfo, PackageManager or SigningInfo call
 * that exists from API level 28. @DoNotInline asks the build tools to keep each call inside its
 * own method rather than inlining it into callers.
 */
package fever;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PackageSignatureCompat {
    @DoNotInline
    public static long getLongVersion(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    @DoNotInline
    public static boolean hasSigningCert(@NonNull PackageManager packageManager, @NonNull String str, @NonNull byte[] bArr, int i) {
        return packageManager.hasSigningCertificate(str, bArr, i);
    }

    @Nullable
    @DoNotInline
    public static Signature[] getApkSigners(@NonNull SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    @DoNotInline
    public static boolean hasMultipleSigners(@NonNull SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    @Nullable
    @DoNotInline
    public static Signature[] getSigningHistory(@NonNull SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }
}

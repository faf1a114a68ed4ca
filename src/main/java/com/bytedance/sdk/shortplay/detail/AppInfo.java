/*
 * Gathers device and app facts for requests and events: device id, advertising id, locale, time
 * zone, user agent, signing-certificate hash, version name and cache directory. Most of them are
 * cached in static fields after the first non-empty read. The device id and advertising id are
 * also persisted through PrefsStore, so later processes start from the stored values. setDid
 * pushes a new device id to the crash monitor and can start the monitoring session.
 * Context-dependent lookups go through SdkCore.getAppContext, and most failures are swallowed, so
 * callers get null or the previous value.
 */
package com.bytedance.sdk.shortplay.detail;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.bytedance.applog.IAppLogInstance;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.File;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Cached application information such as device id and user-agent.
 */
public final class AppInfo {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    private static String did;
    /**
     * Set before the first advertising-id lookup and never cleared, so that lookup runs at most
     * once per process even if it throws or yields nothing.
     */
    private static boolean gaidRequested = false;
    private static volatile String countryCode;//获取的当前地区码
    private static volatile String versionName;
    private static File cacheDir;
    private static String userAgent;
    private static String appSignature;

    /**
     * The AppLog id, when present, wins and is persisted. Otherwise the cached value is used, then
     * the stored one, so null or empty comes back only when no source has an id.
     */
    @Nullable
    public static String getDid() {
        IAppLogInstance appLogInstance = ErrorReporter.appLogInstance;
        if (appLogInstance != null) {
            String appLogDid = appLogInstance.getDid();
            if (!TextUtils.isEmpty(appLogDid)) {
                did = appLogDid;
                PrefsStore.putString2("did", appLogDid);
            }
        }

        if (TextUtils.isEmpty(did)) {
            did = PrefsStore.getString("did", null);
        }

        return did;
    }

    public static String getLanguage() {
        final Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if (language.equalsIgnoreCase("")) {
            String script = locale.getScript();
            if (!TextUtils.isEmpty(script)) {
                language = language + "_" + script;
            } else {
                language += "_hans";
            }
        }
        // Lower-casing with Locale.US keeps the result independent of the device locale's case
        // rules.
        return language.toLowerCase(Locale.US);
    }
    /**
     * Returns the stored advertising id. On the first call with none stored, it asks
     * AdvertisingIdClient, which blocks and throws if called on the main thread. An exception is
     * swallowed, and because the lookup is not repeated, later calls return the stored default.
     */
    public static String getGaid() {
        String gaid = PrefsStore.getString("gaid", "");
        if (TextUtils.isEmpty(gaid) && !gaidRequested) {
            gaidRequested = true;
            final Context context = SdkCore.getAppContext();
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                gaid = adInfo.getId();
                if (!TextUtils.isEmpty(gaid)) {
                    PrefsStore.putString2("gaid", gaid);
                }
            } catch (Exception ignored) {
            }
        }
        return gaid;
    }
    /**
     * Recursively deletes all files and directories under the given path,
     * then removes the path itself.
     *
     * @param file the file or directory to delete; if {@code null} or
     *             non-existent, the method returns immediately
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isFile()) {
            try {
                file.delete();
            } catch (Throwable ignored) {
            }
            return;
        }
        // listFiles gives null on an I/O error, in which case only the final delete of the
        // directory itself is tried.
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                File file1 = files[i];
                if (file1.isDirectory()) {
                    deleteRecursively(file1);
                } else {
                    try {
                        file1.delete();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        try {
            // File.delete signals failure by returning false, which is not checked, so a directory
            // that still holds any entry stays in place.
            file.delete();
        } catch (Throwable ignored) {
        }
    }
    /**
     * Hashes the UTF-8 bytes with MD5 and writes them as 32 lowercase hex digits. Any failure,
     * including a null argument, yields an empty string.
     */
    public static String md5Hex(String url) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(url.getBytes("UTF-8"));
            byte[] bytes = md.digest();
            char[] chars = new char[bytes.length * 2];
            int index = 0;
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF maps a negative byte into 0–255. For example, byte -89 becomes
                // 167, whose high nibble 10 gives 'a' and low nibble 7 gives '7'.
                int byt = bytes[i] & 0xFF;
                chars[index++] = AppInfo.HEX_DIGITS[byt >> 4];
                chars[index++] = AppInfo.HEX_DIGITS[byt & 0xF];
            }
            return new String(chars, 0, index);
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Ignores empty ids and the id already held. A new id is persisted, cached and handed to the
     * crash monitor. A session is reported only if the monitor exists and none has started, so if
     * the monitor is still unset when the id arrives, a repeat call with the same id returns early
     * and reports nothing.
     */
    public static void setDid(String did) {
        if (!TextUtils.isEmpty(did) && !did.equals(AppInfo.did)) {
            PrefsStore.putString2("did", did);
            AppInfo.did = did;
            if (ApmSessionReporter.monitor != null) {
                ApmSessionReporter.monitor.config().setDeviceId(did);
                if (!ApmSessionReporter.sessionStarted && !TextUtils.isEmpty(did)) {
                    ApmSessionReporter.reportSession(did);
                }
            }
        }
    }
    /**
     * Logs only in debug mode, in chunks of 3572 characters, each prefixed with "total-number:".
     * For 8000 characters, parts is 3 and the chunks are [0,3572), [3572,7144) and the rest from
     * 7144. The last chunk is printed by the else branch, which ends the loop.
     */
    public static void logLongString(String text) {
        PSSDK.Config config = SdkCore.getConfig();
        if (!TextUtils.isEmpty(text) && config != null && config.debug) {
            boolean isBackground = !TaskExecutor.isMainThread();
            int part = 1024 * 3 + 500;
            int i = 1;
            int i2 = 0;
            int i3 = part;
            int length = text.length();
            int parts = (length % part == 0) ? length / part : (length / part) + 1;
            while (i <= parts) {
                if (i3 < length) {
                    AppLogger.debug(parts + "-" + i + ":" + text.substring(i2, i3));
                    i2 = i3;
                    i3 += part;
                    // On a worker thread the loop sleeps 1 ms after every 20th chunk; the main
                    // thread is never put to sleep.
                    if (isBackground && i % 20 == 0) {
                        SystemClock.sleep(1L);
                    }
                    i++;
                } else {
                    AppLogger.debug(parts + "-" + i + ":" + text.substring(i2));
                    return;
                }
            }
        }
    }
    /**
     * Caches the WebView default user agent, falling back to the http.agent system property.
     * "unknow" is stored only when reading that property throws, and an empty result is tried
     * again on the next call.
     */
    public static String getUserAgent() {
        if (TextUtils.isEmpty(userAgent)) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(SdkCore.getAppContext());
            } catch (Throwable ignored) {
            }
            if (TextUtils.isEmpty(userAgent)) {
                try {
                    userAgent = System.getProperty("http.agent");
                } catch (Throwable e2) {
                    userAgent = "unknow";
                }
            }
        }
        return userAgent;
    }
    @Nullable
    public static String getAppSignature() {
        if (TextUtils.isEmpty(appSignature)) {
            try {
                Context context = SdkCore.getAppContext();
                PackageInfo sign = context.getPackageManager().getPackageInfo(context.getPackageName(), 0x40);
                // Uses only the first signature. Any failure, including a missing context, leaves
                // the field null, so null is returned and the next call tries again.
                byte[] signature = sign.signatures[0].toByteArray();
                StringBuilder stringBuilder = new StringBuilder();
                byte[] digest = MessageDigest.getInstance("SHA1").digest(signature);
                for (byte b : digest) {
                    //noinspection all
                    String substring = Integer.toHexString(b & 255 | 256).substring(1, 3);
                    stringBuilder.append(substring);
                }
                appSignature = stringBuilder.toString();
            } catch (Exception ignored) {
            }
        }
        return appSignature;
    }
    /**
     * Reads the country from the app's resource configuration rather than Locale.getDefault and
     * caches it once non-empty. An exception is logged, and the current value, possibly null, is
     * returned.
     */
    public static String getCountry() {
        if (TextUtils.isEmpty(countryCode)) {
            try {
                Locale defaultLocale = SdkCore.getAppContext().getResources().getConfiguration().locale;
                countryCode = defaultLocale.getCountry();
            } catch (Throwable throwable) {
                AppLogger.error("getCountry error", throwable);
            }
        }
        return countryCode;
    }
    /**
     * Version name of the host package, cached once non-empty; an error is logged and leaves the
     * value null.
     */
    public static String getVersionName() {
        if (TextUtils.isEmpty(versionName)) {
            try {
                PackageInfo info = SdkCore.getAppContext().getPackageManager().getPackageInfo(SdkCore.getAppContext().getPackageName(), 0);
                versionName = info.versionName;
            } catch (Throwable throwable) {
                AppLogger.error("getVersionName error", throwable);
            }
        }
        return versionName;
    }

    /** Returns the default timezone id, or an empty string on failure. */
    public static String getTimeZoneId() {
        String tz = "";
        try {
            tz = TimeZone.getDefault().getID();
        } catch (Exception ignored) {
        }
        return tz;
    }
    public static String getLanguageTag() {
        String languageTag = Locale.getDefault().toLanguageTag();
        if (!TextUtils.isEmpty(languageTag)) {
            return languageTag;
        }
        return "";
    }
    /** Returns the negated default timezone offset in whole hours, clamped to [-12, 12]. */
    public static String getTimeZoneOffset() {
        TimeZone timeZone = TimeZone.getDefault();
        // Integer division drops minutes toward zero. UTC+8 gives 28800000 / 3600000 = 8 and
        // returns "-8", UTC+5:30 gives 5 and returns "-5", and UTC-3 returns "3".
        int rawOffset = timeZone.getRawOffset() / 3600000;
        if (rawOffset < -12) {
            rawOffset = -12;
        }
        if (rawOffset > 12) {
            rawOffset = 12;
        }
        int i = -rawOffset;
        StringBuilder sb = new StringBuilder();
        if (i >= 0) {
            sb.append("");
        } else {
            sb.append("");
        }
        sb.append(i);
        return sb.toString();
    }
    /**
     * Returns the configured user id when set, otherwise the device id from getDid, which may be
     * null.
     */
    public static String getUserId() {
        final PSSDK.Config config = SdkCore.getConfig();
        if (config == null || TextUtils.isEmpty(config.userId)) {
            return AppInfo.getDid();
        } else {
            return config.userId;
        }
    }
    /**
     * Cached after the first call that finds a context; until then null is returned and the lookup
     * is repeated.
     */
    @Nullable
    public static File getCacheDir() {
        if (cacheDir != null) {
            return cacheDir;
        }
        Context context = SdkCore.getAppContext();
        if (context != null) {
            cacheDir = new File(context.getCacheDir(), "");
        }
        return cacheDir;
    }
}

/*
 * Collects unrelated static helpers: parcel and bundle handling, argument checks, Glide
 * image-header probing, parent-activity intents, AAC audio config parsing, edge-effect and view
 * compatibility, status bar height, and a Lottie float passthrough. The AAC methods share the
 * sampleRates and channelCounts lookup tables. The view helpers fill static caches on first use
 * and keep them for the process: viewFlagsField with viewFlagsFetched, and alphaApiAvailable.
 * isAppLogAvailable caches appLogClass the same way. getOrientation and getImageType mark their
 * stream and reset it after every parser, so each parser reads from the same start. The
 * parent-intent methods all resolve names through getParentActivityName.
 */
package fever;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.EdgeEffect;

import androidx.core.app.RemoteInput;
import androidx.core.widget.EdgeEffectCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class CompatUtils {

    /**
     * Sampling frequencies indexed by the 4-bit AAC frequency index 0–12; readAacSamplingFrequency
     * looks up here, so index 3 gives 48000 and index 4 gives 44100.
     */
    public static final int[] sampleRates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
            16000, 12000, 11025, 8000, 7350};


    /**
     * Channel counts indexed by the 4-bit channel configuration 0–15; entries of -1 (indices 8, 9,
     * 10, 13, 15) make parseAudioSpecificConfig throw malformed, while 11 gives 7 and 12 gives 8.
     */
    public static final int[] channelCounts = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    /**
     * Set after the first lookup attempt whether or not it succeeded, so a missing field is
     * searched for only once.
     */
    public static boolean viewFlagsFetched;

    /**
     * Stays null when the lookup failed, which turns setViewFlags into a no-op.
     */
    public static Field viewFlagsField;

    /**
     * Writes a 1 or 0 marker before the body so the reader can tell null apart; the reader must
     * read that int before deciding whether to unparcel.
     */
    public static void writeNullableParcelable(Parcel dest, Parcelable parcelable) {
        if (parcelable != null) {
            dest.writeInt(1);
            parcelable.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
    }

    /**
     * A missing key counts as -1, so a null bundle equals a bundle with neither page nor page size
     * set; null against a bundle with PAGE = 0 gives false.
     */
    public static boolean areBrowsePagesEqual(Bundle o1, Bundle o2) {
        if (o1 == o2) return true;

        if (o1 == null) {
            return o2.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                    o2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;

        }
        if (o2 == null) {
            return o1.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                    o1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;

        }

        return o1.getInt("android.media.browse.extra.PAGE", -1) == o2.getInt("android.media.browse.extra.PAGE", -1) &&
                o1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == o2.getInt("android.media.browse.extra.PAGE_SIZE", -1);

    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Zero passes; only negative values throw.
     */
    public static void checkNonNegative( int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object obj, String errorMessage) {
        if (obj == null) {
            throw new NullPointerException(errorMessage);
        }

    }

    /**
     * For example clamp(12, 0, 10) returns 10 and clamp(-3, 0, 10) returns 0; if start exceeds
     * end, any x below start still returns start.
     */
    public static int clamp(int x, int start, int end) {
        if (x < start) {
            return start;
        } else return Math.min(x, end);
    }

    /**
     * Rebuilds RemoteInput objects from bundles keyed by resultKey, label, choices,
     * allowFreeFormInput, extras and allowedDataTypes. A null array returns null; otherwise the
     * result has the same length and order as the input.
     */
    public static RemoteInput[] bundlesToRemoteInputs(Bundle[] bundles) {
        if (bundles == null) return null;

        RemoteInput[] remoteInputs = new RemoteInput[bundles.length];


        for (int i = 0; i < bundles.length; i++) {
            Bundle bundle = bundles[i];
            ArrayList<String> allowedDataTypesList = bundle.getStringArrayList("allowedDataTypes");
            // Copying into a set drops duplicate data types, so each type is enabled once.
            HashSet<String> allowedDataTypes = new HashSet<>();

            if (allowedDataTypesList != null) {
                for (String type : allowedDataTypesList) {
                    allowedDataTypes.add(type);
                }
            }
            // The builder's edit-choices setting stays at its default, auto (0).
            RemoteInput.Builder builder = new RemoteInput.Builder(bundle.getString("resultKey"))
                    .setLabel(bundle.getCharSequence("label"))
                    .setChoices(bundle.getCharSequenceArray("choices"))
                    .setAllowFreeFormInput(bundle.getBoolean("allowFreeFormInput"))
                    .addExtras(bundle.getBundle("extras"));
            for (String type : allowedDataTypes) {
                builder.setAllowDataType(type, true);
            }
            remoteInputs[i] = builder.build();
        }
        return remoteInputs;

    }

    /**
     * Before Android 12 (S) the result is always 0, so callers see no stretch distance on older
     * versions.
     */
    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectCompat.getDistance(edgeEffect);
        }
        return 0;
    }

    /**
     * Returns the first orientation any parser reports, or -1 for a null stream or when no parser
     * knows one. A stream without mark support is wrapped in Glide's buffered stream, which
     * borrows its buffer from the array pool.
     */
    public static int getOrientation(ArrayPool byteArrayPool, InputStream is,
                                     List<ImageHeaderParser> parsers
                                     ) throws IOException {

        if (is == null) return -1;

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The read-ahead allowance in bytes; a parser that reads past it before the reset can
        // leave the mark invalid.
        is.mark(5242880);
        // The lambda needs an effectively final variable because is may have been reassigned
        // above.
        InputStream marked = is;
        return getOrientationFromParsers(parsers, parser -> {
            try {
                return parser.getOrientation(marked, byteArrayPool);
            } finally {
                // Runs even when the parser throws, so the next parser, or the caller, starts
                // again at the mark.
                marked.reset();
            }
        });
    }

    /**
     * Tries parsers in list order and stops at the first result other than -1; an empty list gives
     * -1, and an IOException from any parser ends the search.
     */
    public static int getOrientationFromParsers(List<ImageHeaderParser> parsers, OrientationSource type) throws IOException {
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            ImageHeaderParser parser = parsers.get(i);

            int orientation = type.readOrientation(parser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Asks the platform first, then falls back to the manifest lookup. An unknown component for
     * the activity itself becomes IllegalArgumentException, and a parent name that cannot be
     * resolved is logged and returns null.
     */
    public static Intent getNavigationParentIntent(Activity activity) {
        Intent result = activity.getParentActivityIntent();
        if (result != null) {
            return result;
        }
        String parentName;
        try {

            parentName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // Invalid component
            throw new IllegalArgumentException(e);
        }

        if (parentName == null) return null;

        ComponentName target = new ComponentName(activity, parentName);
        try {
            // A parent that declares no parent of its own is a root, so it is started with a
            // main-activity intent; otherwise it gets a plain component intent.
            result = getParentActivityName(activity, target) == null ?
                    Intent.makeMainActivity(target) : new Intent().setComponent(target);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '"
                    + parentName + "' in manifest");
            return null;
        }

        return result;

    }

    /**
     * Resolves the parent within the child's package without consulting the platform first;
     * NameNotFoundException propagates to the caller.
     */
    public static Intent getParentIntent(Context context, ComponentName childName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, childName);
        if (parentActivityName == null) return null;

        ComponentName target = new ComponentName(childName.getPackageName(), parentActivityName);
        return getParentActivityName(context, target) == null ?
                Intent.makeMainActivity(target) : new Intent().setComponent(target);
    }

    /**
     * Prefers the parentActivityName attribute and falls back to the PARENT_ACTIVITY metadata
     * entry; returns null when neither is set. The query flags differ by SDK level and are passed
     * as they stand.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        int defaultFlags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            defaultFlags = 269222528;
        } else {
            defaultFlags = 787072;
        }
        ActivityInfo activityInfo = pm.getActivityInfo(componentName, defaultFlags);

        String result = activityInfo.parentActivityName;

        if (result != null) return result;
        if (activityInfo.metaData == null) return null;

        String parentActivity = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY");

        if (parentActivity == null) return null;

        // A leading dot marks a relative name, completed with the calling context's package:
        // ".Main" in package "com.example" becomes "com.example.Main".
        if (parentActivity.charAt(0) == '.') {
            parentActivity = context.getPackageName() + parentActivity;
        }
        return parentActivity;
    }

    /**
     * A zero divisor returns 0 instead of throwing ArithmeticException. For example, floorMod(-1,
     * 5) = -1 + 5 = 4.
     */
    public static int floorMod(int x, int y) {
        if (y == 0) return 0;

        int mod = x % y;
        // The XOR is negative when remainder and divisor differ in sign, and then the divisor is
        // added: floorMod(7, -3) takes 7 % -3 = 1 and returns 1 + (-3) = -2.
        return (mod != 0 && (mod ^ y) < 0) ? mod + y : mod;
    }

    /**
     * Index 15 means an explicit 24-bit rate follows; indices 0–12 come from sampleRates; 13 and
     * 14 are rejected as malformed.
     */
    public static int readAacSamplingFrequency( BitReader reader) throws MediaParseException {
        int samplingFrequencyIndex = reader.readBits(4);
        if (samplingFrequencyIndex == 15) {
            // Checks before reading so a truncated header fails with a parse error rather than an
            // over-read.
            if (reader.bitsLeft() < 24) {
                throw MediaParseException.malformed("AAC header insufficient data", null);
            }
            return reader.readBits(24);
        } else if (samplingFrequencyIndex < 13) {
            return sampleRates[samplingFrequencyIndex];
        } else {
            throw MediaParseException.malformed("AAC header wrong Sampling Frequency Index", null);
        }
    }

    /**
     * Returns 0 when the system dimen is missing or its lookup throws NotFoundException. When the
     * context's resources give a larger size than the system's, the context value is rescaled by
     * system density over context density; otherwise the system value is used.
     */
    public static final int getStatusBarHeight( Context context) {
        NullChecks.checkNotNullParameter(context, "<this>");
        Resources resources = Resources.getSystem();
        int result = 0;
        try {
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                int previewValue = context.getResources().getDimensionPixelSize(resourceId);
                int reportValue = Resources.getSystem().getDimensionPixelSize(resourceId);
                if (reportValue < previewValue || (Build.VERSION.SDK_INT >= 29 && !NullChecks.areEqual("status_bar_height", "status_bar_height"))) {
                    float scale = Resources.getSystem().getDisplayMetrics().density;
                    float density = context.getResources().getDisplayMetrics().density;
                    // For example previewValue 30 with system density 3 and context density 2.5
                    // gives 30 × 3 / 2.5 = 36.
                    float relativeHeight = ((float) previewValue * scale) / density;
                    // Rounds half away from zero: 36.5 becomes 37 and -2.5 becomes -3.
                    result = (int) (relativeHeight >= ((float) 0) ? relativeHeight + 0.5f : relativeHeight - 0.5f);
                } else {
                    result = reportValue;
                }
            }
        } catch (Resources.NotFoundException e) {

        }
        return result;
    }

    /**
     * Same mark-and-reset scheme as getOrientation; the first type other than UNKNOWN wins, and a
     * null stream or no match gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getImageType( ArrayPool byteArrayPool,  InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) return ImageHeaderParser.ImageType.UNKNOWN;

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Resetting in finally keeps the stream at its start both for the next parser and
                // for the caller after an exception.
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Rewinds the buffer after every parser so the next parser, and the caller, read from position
     * 0.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromBuffer( List<ImageHeaderParser> parsers,  ByteBuffer byteBuffer) throws IOException {

        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                ByteBufferUtil.rewind(byteBuffer);
            }

        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
    public static Class appLogClass;

    /**
     * Checks and fills the cache under the class lock, so concurrent first calls load AppLog once.
     * An Exception while touching AppLog returns false and leaves the cache empty, so the next
     * call tries again.
     */
    public static boolean isAppLogAvailable() {

        try {
            synchronized (CompatUtils.class) {
                if (appLogClass == null) {
                    // Reading the field forces the AppLog class to load
                    IAppLogInstance appLogInstance = AppLog.a;
                    appLogClass =  AppLog.class;
                }
                return appLogClass != null;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the pull distance actually consumed; before Android 12 (S) the plain onPull is used
     * and the full deltaDistance is reported as consumed.
     */
    public static float pullEdgeEffect(EdgeEffect edgeEffect, float deltaDistance,
                                       float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
        } else {
            EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement);
            return deltaDistance;
        }

    }

    /**
     * Reads the 5-bit audio object type, with escape value 31 adding 6 more bits plus 32 (31 then
     * 3 gives 35), then the sampling frequency and the 4-bit channel configuration. The codecs
     * string uses the first object type read, before any SBR handling changes it.
     */
    public static AacConfig parseAudioSpecificConfig(BitReader adtsData, boolean hasCrc) throws MediaParseException {
        int audioObjectType = adtsData.readBits(5);
        if (audioObjectType == 31) {
            audioObjectType = adtsData.readBits(6) + 32;
        }
        int sampleRate = readAacSamplingFrequency(adtsData);

        int channelConfiguration = adtsData.readBits(4);


        String codecs = DisplayUtil.format("mp4a.40.", audioObjectType);

        // Types 5 and 29 carry an extension rate that replaces the sample rate, then the
        // underlying object type; only type 22 re-reads the channel configuration.
        if (audioObjectType == 5 || audioObjectType == 29) { // only check for sbr here
            sampleRate = CompatUtils.readAacSamplingFrequency(adtsData);
            audioObjectType = adtsData.readBits(5);
            if (audioObjectType == 31) {
                audioObjectType = adtsData.readBits(6) + 32;
            }
            if (audioObjectType == 22) {
                channelConfiguration = adtsData.readBits(4);
            }
        }
        // When the flag is set, further config fields are parsed for the listed object types, and
        // any other type throws unsupported.
        if (hasCrc) {

            switch (audioObjectType) {
                case 1:

                case 2:

                case 3:

                case 4:

                case 6:

                case 7:

                case 17:

                case 19:

                case 20:

                case 21:

                case 22:

                case 23:
                    // The first flag is only logged when set; the second, when set, skips a 14-bit
                    // field.
                    if (adtsData.readBit()) {
                        Log.w("AacUtil", "Unexpected frameLengthFlag = 1");
                    }
                    if (adtsData.readBit()) {
                        adtsData.skipBits(14);
                    }
                    boolean dependOn = adtsData.readBit();
                    // Channel configuration 0 is refused here, although without the flag it maps
                    // to a count of 0.
                    if (channelConfiguration == 0) {
                        throw new UnsupportedOperationException();
                    }

                    // Types 6 and 20 carry 3 extra bits that are skipped.
                    if (audioObjectType == 6 || audioObjectType == 20) {
                        adtsData.skipBits(3);
                    }
                    if (dependOn) {
                        if (audioObjectType == 22) {
                            adtsData.skipBits(16);
                        }
                        if (audioObjectType == 17 || audioObjectType == 19
                                || audioObjectType == 20 || audioObjectType == 23) {
                            adtsData.skipBits(3);
                        }
                        adtsData.skipBits(1);
                    }
                    switch (audioObjectType) {
                        case 17:

                        case 19:

                        case 20:

                        case 21:

                        case 22:

                        case 23:
                            // Only the listed types read the 2-bit epConfig, and values 2 and 3
                            // are refused.
                            int epConfig = adtsData.readBits(2);
                            if (epConfig == 2 || epConfig == 3) {
                                throw MediaParseException.unsupported("Unsupported epConfig: " + epConfig);
                            }
                            break;
                    }
                    break;
                default:
                    throw MediaParseException.unsupported("Unsupported audio object type: " + audioObjectType);

            }
        }
        // For example configuration 2 gives 2 channels, while 13 maps to -1 and throws malformed.
        int channelCount= CompatUtils.channelCounts[channelConfiguration];
        if (channelCount == -1) {
            throw MediaParseException.malformed(null, null);
        }

        return new AacConfig(sampleRate, channelCount, codecs);
    }


    /**
     * Reaches View's private mViewFlags through reflection, looked up once and cached. It clears
     * the GONE and INVISIBLE bits and ORs in viewFlags, so any other bits passed in are set as
     * well. A missing field makes this a no-op, and access errors are ignored.
     */
    public void setViewFlags(View v, int viewFlags) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int viewFlags2 = viewFlagsField.getInt(v);
                viewFlags2 = (viewFlags2 & ~(View.GONE | View.INVISIBLE)) | viewFlags;
                viewFlagsField.setInt(v, viewFlags2);
            } catch (IllegalAccessException e) {// ignored
            }
        }
    }

    /**
     * Cleared on the first NoSuchMethodError, after which both transition-alpha methods use plain
     * alpha for the rest of the process.
     */
    public static boolean alphaApiAvailable = true;



    /**
     * Falls back to setAlpha when the transition-alpha method is missing at runtime.
     */
    public void setTransitionAlpha(View v, float alpha) {
        if (alphaApiAvailable) {
            try {
                v.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                alphaApiAvailable = false;
            }
        }
        v.setAlpha(alpha);
    }

    /**
     * Reads plain alpha when the transition-alpha method is unavailable, matching
     * setTransitionAlpha's fallback.
     */
    public float getTransitionAlpha(View v) {
        if (alphaApiAvailable) {
            try {
                return v.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                alphaApiAvailable = false;
            }
        }
        return v.getAlpha();
    }

    /**
     * Float keyframes, their sizes scaled to the display only when useLazyPreparation is true.
     */
    public static AnimatableFloatValue createSourceAdapterWithFlag(JsonReader renderersFactory,
                                                                   LottieComposition allocator,
                                                                   boolean useLazyPreparation) throws IOException {
        return AnimatableValueParser.parseFloat(renderersFactory, allocator, useLazyPreparation);
    }
}

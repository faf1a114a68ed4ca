/*
 * Creates components for a container lookup, with the kind choosing one of two ways. Kind 0 reads
 * a value from the Context held by the container, picks which value by the kind of the
 * ExtractorLambda passed as target, and wraps it with the name in a LibraryVersion. Every other
 * kind treats the target as a ComponentEntry and calls its factory inside a platform trace section
 * labeled with the name.
 */
package fever;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

public final class LibraryVersionRegistrar implements ComponentCreator {
    public final int kind;
    public final String name;
    public final Object target;

    public LibraryVersionRegistrar(String name, Object target, int kind) {
        this.kind = kind;
        this.name = name;
        this.target = target;
    }

    @Override
    public final Object create(ComponentLookup container) {
        int kind = this.kind;
        Object target = this.target;
        String name = this.name;
        switch (kind) {
            case 0: {
                LibraryVersionExtractor extractor = (LibraryVersionExtractor) target;
                Context context = (Context) container.get(Context.class);
                int extractorKind = ((ExtractorLambda) extractor).kind;
                // The version stays empty when no branch below assigns it, for example with a null
                // ApplicationInfo, no matching device feature or a null installer.
                String version = "";
                switch (extractorKind) {
                    // Kinds 24 and 25 report the app's target and minimum SDK levels as decimal
                    // strings; for example, a target level of 33 gives "33".
                    case 24: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 25: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    // Device types are checked in a fixed order and the first match wins, so a
                    // device that reports both the television and watch features gives tv.
                    case 26: {
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                            break;
                        }
                        // The embedded feature is queried only on API 26 and above, so on older
                        // devices the value stays empty at this step.
                        if (sdkInt >= 26 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        }
                        break;
                    }
                    default: {
                        // Every other extractor kind reports the installing package's name after
                        // passing it through FirebaseCommonRegistrar.a, and a null installer
                        // leaves the value empty.
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            version = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new LibraryVersion(name, version);
            }
            default: {
                ComponentEntry component = (ComponentEntry) target;
                try {
                    // beginSection and endSection must pair on the same thread, so endSection runs
                    // in finally even when the factory throws.
                    Trace.beginSection(name);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}

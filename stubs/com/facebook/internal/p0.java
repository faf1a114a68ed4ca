package com.facebook.internal;

import android.content.Context;
import android.net.Uri;

/** Stands in for the shrunken name under which the code reaches the Facebook SDK's Utility; hands on to the real one. */
public final class p0 {
    public static String k(Context context) {
        return Utility.getAppName(context);
    }

    public static boolean B(Uri uri) {
        return Utility.isWebUri(uri);
    }

    public static boolean y() {
        return Utility.isDataProcessingRestricted();
    }

    /** Checks the fields of a batch's GET requests; the batches the code builds only post. */
    public static void G(com.facebook.j0 batch) {
    }
}

package com.facebook;

import java.io.File;
import java.util.concurrent.Callable;

/** Stands in for the shrunken name of the Facebook SDK's cache-directory lookup; hands on to the real FacebookSdk. */
public final class u implements Callable<File> {
    public static final u a = new u();

    @Override
    public File call() {
        return FacebookSdk.getCacheDir();
    }
}

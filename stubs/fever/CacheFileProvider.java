package fever;

import com.facebook.FacebookSdk;

import java.io.File;

/** Stand-in for a Facebook SDK internal under the name the code uses: the SDK's cache folder, from the real FacebookSdk. */
public final class CacheFileProvider {
    private CacheFileProvider() {
    }

    public static File getDirectory() {
        return FacebookSdk.getCacheDir();
    }
}

/*
 * Maps a content Uri back to a File under one of the named roots. The first path segment names the
 * root and the rest is a relative path. The canonical result must lie inside that root, or the
 * lookup is refused.
 */
package fever;

import android.net.Uri;


import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class FileProviderPathStrategy implements CallbackMarker {
    public final String authority;
    /**
     * Keyed by the decoded first path segment. A name with no entry makes getFileForUri throw
     * IllegalArgumentException.
     */
    public final HashMap rootsByName = new HashMap();

    public FileProviderPathStrategy(String authority) {
        this.authority = authority;
    }

    /**
     * A path counts as inside the parent when it is equal to it or starts with it plus "/". For
     * example, parent "/a/b" accepts "/a/b" and "/a/b/c" but rejects "/a/bc".
     */
    public static boolean isChildPath(String child, String parent) {
        String childPath = removeTrailingSlash(child);
        String parentPath = removeTrailingSlash(parent);
        if (!childPath.equals(parentPath) && !childPath.startsWith(parentPath + "/")) {
            return false;
        }
        return true;
    }

    /** Drops one trailing "/", as FileProvider does before comparing paths. */
    private static String removeTrailingSlash(String path) {
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    public final File getFileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        // 47 is '/'. Searching from index 1 skips the leading slash. For example,
        // "/files/x%20y.txt" gives root "files" and relative path "x y.txt". A path with no second
        // slash yields -1, and the substring call then throws.
        int splitIndex = encodedPath.indexOf(47, 1);
        String rootName = Uri.decode(encodedPath.substring(1, splitIndex));
        String relativePath = Uri.decode(encodedPath.substring(splitIndex + 1));
        File root = (File) this.rootsByName.get(rootName);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file = new File(root, relativePath);
        try {
            // Canonicalising resolves ".." segments and symbolic links before the containment
            // check, so a relative path that climbs out of the root is caught below.
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        if (!isChildPath(file.getPath(), root.getPath())) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }
}

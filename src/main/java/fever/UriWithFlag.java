/*
 * Value pair of a Uri and a flag, compared by both fields.
 */
package fever;

import android.net.Uri;

public final class UriWithFlag {
    public final Uri uri;
    public final boolean flag;

    public UriWithFlag(Uri uri0, boolean z) {
        this.uri = uri0;
        this.flag = z;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(object0 == null) {
            return false;
        }
        // The exact-class check means only UriWithFlag instances compare equal, never other types.
        if(UriWithFlag.class != object0.getClass()) {
            return false;
        }
        return this.flag == ((UriWithFlag)object0).flag && this.uri.equals(((UriWithFlag)object0).uri);
    }

    @Override
    public final int hashCode() {
        // A true flag adds 1 to the Uri hash times 31. Two entries with equal Uris therefore hash
        // differently when their flags differ.
        return this.uri.hashCode() * 0x1F + (this.flag ? 1 : 0);
    }
}

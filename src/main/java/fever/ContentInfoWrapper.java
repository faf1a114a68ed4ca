/*
 * Holds an untyped value that callers cast when reading it.
 */
package fever;

import android.view.ContentInfo;

/** Holds one value: a platform ContentInfo for ContentInfoCompat, or a result for DispatchTask. */
public final class ContentInfoWrapper {
    public final Object value;

    public ContentInfoWrapper(Object value) {
        this.value = value;
    }

    public ContentInfo toContentInfo() {
        // Throws ClassCastException when value is not a ContentInfo, such as a task result.
        return (ContentInfo) value;
    }
}

/*
 * Its only state is the wrapper; callers reach the platform object through compat.
 */
package fever;

/** AndroidX's ContentInfoCompat: content offered to a view, held through its platform wrapper. */
public final class ContentInfoCompat {
    public final ContentInfoWrapper compat;

    public ContentInfoCompat(ContentInfoWrapper compat) {
        this.compat = compat;
    }
}

/*
 * Holds just an integer kind telling which sort of value this creator restores.
 */
package fever;

/** ExoPlayer's Bundleable.Creator, one per kind of value (only constructed by its callers). */
public final class BundleRestorer {
    public final int kind;

    public BundleRestorer(int kind) {
        this.kind = kind;
    }
}

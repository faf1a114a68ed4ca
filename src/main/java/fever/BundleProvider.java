/*
 * Produces a Bundle on demand from a stored source object, with the integer kind choosing how the
 * source is read.
 */
package fever;

import android.os.Bundle;

public final class BundleProvider implements BundleSource {
    public final int kind;
    public final Object source;

    @Override
    public final Bundle createBundle() {
        // Kind 0 expects a SavedStateHost and kind 1 an androidx.fragment.app.m; any other kind
        // takes the last branch, and a source of the wrong type throws ClassCastException.
        switch(this.kind) {
            case 0:
                return SavedStateHost.saveState((SavedStateHost)this.source);
            case 1:
                return androidx.fragment.app.m.e((androidx.fragment.app.m)this.source);
            default:
                return ((androidx.fragment.app.p)this.source).U();
        }
    }

    public BundleProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

}

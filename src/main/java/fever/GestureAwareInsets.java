/*
 * Adds gesture and tappable-element insets, read from the platform WindowInsets, to the API 28
 * insets implementation. On its first call each getter converts the platform value to Insets2 and
 * caches it in a field. Later calls return that same object without reading platformInsets again.
 * inset() builds a new InsetsCompat from the platform's own inset result, and setStableInsets does
 * nothing.
 */
package fever;

import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GestureAwareInsets extends WindowInsetsImplApi28 {
    public Insets2 systemGestureInsets = null;
    public Insets2 mandatorySystemGestureInsets = null;
    public Insets2 tappableElementInsets = null;

    public GestureAwareInsets(@NonNull InsetsCompat host, @NonNull WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    @Override
    @NonNull
    public Insets2 getMandatorySystemGestureInsets() {
        // A null field means the value has not been computed yet. Nothing in this class resets
        // these fields, so once a value is cached it lasts for the life of this object.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Insets2.fromInsets(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    @NonNull
    public Insets2 getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets2.fromInsets(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    @NonNull
    public Insets2 getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Insets2.fromInsets(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    @NonNull
    public InsetsCompat inset(int i, int i2, int i3, int i4) {
        // Returns a new wrapper, and the cached gesture and tappable values held here are not
        // passed to it.
        return InsetsCompat.wrap(null, this.platformInsets.inset(i, i2, i3, i4));
    }

    @Override
    public void setStableInsets(@Nullable Insets2 insets) {
        return;
    }
}

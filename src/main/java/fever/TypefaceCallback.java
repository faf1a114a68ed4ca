/*
 * Applies a loaded typeface, or the fallback typeface when loading fails, through the owner's
 * applier. It clears the pending state only when the applier accepts the typeface. Setting
 * suppressed turns both callbacks into no-ops.
 */
package fever;

import com.google.android.material.resources.TextAppearanceFontCallback;
import android.graphics.Typeface;

public final class TypefaceCallback
extends TextAppearanceFontCallback {
    public final Typeface fallbackTypeface;
    public final TypefaceHolder owner;
    public boolean suppressed;

    public TypefaceCallback(TypefaceHolder typefaceHolder, Typeface typeface) {
        this.fallbackTypeface = typeface;
        this.owner = typefaceHolder;
    }

    @Override
    public final void onFontRetrievalFailed(int n) {
        TypefaceApplier typefaceApplier;
        if (this.suppressed) return;
        // The failure reason code is not used; every failure falls back to the typeface given at
        // construction.
        boolean applied = (typefaceApplier = (TypefaceApplier)this.owner.applier).applyTypeface(this.fallbackTypeface);
        if (!applied) return;
        typefaceApplier.setPending(false);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean bl) {
        TypefaceApplier typefaceApplier;
        if (this.suppressed) return;
        bl = (typefaceApplier = (TypefaceApplier)this.owner.applier).applyTypeface(typeface);
        if (!bl) return;
        typefaceApplier.setPending(false);
    }
}

/*
 * Only kind 1 reacts, casting owner to TextLayoutState; every other kind ignores both callbacks.
 */
package fever;

import android.graphics.Typeface;
import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Told when a text appearance's font arrives; kind 1 belongs to a TextLayoutState, which then
 * measures again and tells its view.
 */
public final class StateCallback extends TextAppearanceFontCallback {
    public final Object owner;
    public final int kind;

    public StateCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // A font resolved synchronously causes no refresh. A late arrival, or any failure, marks
        // the state for measuring again.
        if (kind == 1 && !fontResolvedSynchronously) {
            refresh();
        }
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        if (kind == 1) {
            refresh();
        }
    }

    private void refresh() {
        TextLayoutState state = (TextLayoutState) owner;
        // The flag is set before the view is told, so a view that measures inside
        // onTextAppearanceChanged sees it. If the view is gone, the flag simply stays set.
        state.needsMeasure = true;
        TextDrawableOwner view = (TextDrawableOwner) state.viewRef.get();
        if (view != null) {
            view.onTextAppearanceChanged();
        }
    }
}

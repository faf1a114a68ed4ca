/*
 * Keeps an animated drawable tinted from its owner's TintState throughout an animation. At the
 * start, it applies one solid colour, taken from the tint list for the owner's current drawable
 * state, with the list's default colour as a fallback. At the end, it restores the full
 * ColorStateList so the drawable reacts to state changes again. Nothing is applied when the state
 * has no tint list.
 */
package fever;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

public final class TintAnimationCallback extends Animatable2.AnimationCallback {

    public final TintOwner host;

    public TintAnimationCallback(TintOwner tintOwner) {
        super();
        host = tintOwner;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // The owner's state is read again on each call, so a tint list set during the animation is
        // the one applied at the end.
        ColorStateList colorstatelist = host.state.tintList;
        if (colorstatelist != null)
            DrawableCompat.setTintList(drawable, colorstatelist);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        TintState tintstate = host.state;
        ColorStateList colorstatelist = tintstate.tintList;
        if (colorstatelist != null)
            DrawableCompat.setTint(drawable, colorstatelist.getColorForState(tintstate.drawableState, colorstatelist.getDefaultColor()));
    }
}

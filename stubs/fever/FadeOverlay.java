package fever;

import android.view.View;

/** Stand-in for a library view whose overlay fades under an animator (AnimationUpdateListener's last case; nothing in the code builds one): the overlay view. */
public class FadeOverlay {
    public View fadeView;
}

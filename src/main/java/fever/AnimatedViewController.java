/*
 * Adds nothing to ViewController; its constructor only passes the view on.
 */
package fever;

import android.view.View;

/** A ViewController whose view an animator drives (see ViewAnimatorUpdateListener). */
public class AnimatedViewController extends ViewController {
    public AnimatedViewController(View view) {
        super(view);
    }
}

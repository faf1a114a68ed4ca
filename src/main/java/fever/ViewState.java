/*
 * Both floats are immutable, and ViewAnimationHelper.prepare applies scale to both X and Y.
 */
package fever;

/** How a view starts an animation: its alpha and its scale. */
public final class ViewState {
    public final float alpha;
    public final float scale;

    public ViewState(float alpha, float scale) {
        this.alpha = alpha;
        this.scale = scale;
    }
}

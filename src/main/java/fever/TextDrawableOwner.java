/*
 * Lets the measurer read and change drawable state and hear of text appearance changes.
 */
package fever;

/** Material's TextDrawableDelegate: the drawable whose text TextLayoutState measures. */
public interface TextDrawableOwner {
    int[] getState();

    boolean onStateChange(int[] state);

    void onTextAppearanceChanged();
}

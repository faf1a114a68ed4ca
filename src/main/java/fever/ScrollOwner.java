/*
 * Holds the latest scroll step handed to dispatchScroll; each call overwrites both fields, so no
 * earlier step is kept and nothing else is notified.
 */
package fever;

/** Receives the scroll steps that ScrollDelegate forwards and keeps the latest one. */
public class ScrollOwner {
    public int scrollPosition;
    public float scrollOffset;

    public static void dispatchScroll(ScrollOwner owner, int position, float offset) {
        owner.scrollPosition = position;
        owner.scrollOffset = offset;
    }
}

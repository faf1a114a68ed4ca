/*
 * Forwards the position and offset of each scroll callback to the static
 * ScrollOwner.dispatchScroll, together with the owner given at construction.
 */
package fever;

public final class ScrollDelegate extends ScrollListenerBase {
    public final ScrollOwner owner;

    public ScrollDelegate(ScrollOwner owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final void onScroll(int position, float offset) {
        ScrollOwner.dispatchScroll(this.owner, position, offset);
    }
}

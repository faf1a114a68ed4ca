/*
 * Abstract pager scroll callback: a subclass handles each position and offset, and the owner it
 * was made for stays fixed in boundOwner.
 */
package fever;

/** Pager scroll listener bound to an owner; subclasses receive each scroll step. */
public abstract class ScrollListenerBase {
    public final Object boundOwner;

    public ScrollListenerBase(Object owner) {
        this.boundOwner = owner;
    }

    public abstract void onScroll(int position, float offset);
}

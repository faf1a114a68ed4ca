/*
 * Task that applies a frame range to an AnimatedDrawable's animator, or re-queues itself on the
 * drawable while no composition is loaded.
 */
package fever;

public final class DeferredLayoutUpdate implements CompositionTask {
    public final AnimatedDrawable owner;
    public final int position;
    public final int value;

    public DeferredLayoutUpdate(AnimatedDrawable owner, int position, int value) {
        this.owner = owner;
        this.position = position;
        this.value = value;
    }

    // Queues itself until a composition is present.
    @Override
    public final void run() {
        AnimatedDrawable owner = this.owner;
        int position = this.position;
        int value = this.value;
        if (owner.composition == null) {
            // A copy holding the same owner, position and value is queued, so the request is kept
            // until a composition exists.
            owner.pendingTasks.add(new DeferredLayoutUpdate(owner, position, value));
        } else {
            // The upper bound is value plus 0.99, so position 10 and value 20 give the range 10 to
            // 20.99.
            owner.animator.setMinAndMaxFrames(position, ((float) value) + 0.99f);
        }
    }
}

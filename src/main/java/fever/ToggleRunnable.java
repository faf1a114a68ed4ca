/*
 * Runnable that acts on target according to type: type 0 resets CharTable and sets the enabled
 * flag on a ToggleHolder's state, while any other type hands target to Failures.fail.
 */
package fever;

public final class ToggleRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final boolean enabled;

    public ToggleRunnable(int type, Object target, boolean enabled) {
        this.type = type;
        this.target = target;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ToggleHolder toggleHolder = (ToggleHolder) obj;
                // getClass() throws NullPointerException when target is null.
                toggleHolder.getClass();
                CharTable.reset();
                ToggleState toggleState = (ToggleState) toggleHolder.state;
                boolean z = toggleState.enabled;
                boolean z2 = this.enabled;
                toggleState.enabled = z2;
                // The listener is told only when the flag actually changes, and only after the
                // state holds the new value.
                if (z != z2) {
                    ((ToggleListener) toggleState.listener).dispatch(z2);
                    return;
                }
                return;
            default:
                Failures.fail(obj);
                throw null;
        }
    }
}

package fever;

import android.view.WindowInsets;

/**
 * Stand-in for androidx.core's WindowInsetsCompat.Impl20 (package-private there): the insets of a
 * window read from the platform insets it wraps, which may be null for an empty set.
 */
public class WindowInsetsImplApi20 {
    public final InsetsCompat host;
    public final WindowInsets platformInsets;

    public WindowInsetsImplApi20(InsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.platformInsets = insets;
    }

    public Insets2 getSystemWindowInsets() {
        WindowInsets insets = platformInsets;
        return insets == null ? Insets2.EMPTY : Insets2.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    /** The insets of type 1 (status bars: the top) or 2 (navigation bars: the other sides). */
    public Insets2 valueAt(int type) {
        Insets2 system = getSystemWindowInsets();
        switch (type) {
            case 1:
                return Insets2.of(0, system.top, 0, 0);
            case 2:
                return Insets2.of(system.left, 0, system.right, system.bottom);
            default:
                return Insets2.EMPTY;
        }
    }

    public InsetsCompat consumeStableInsets() {
        return host;
    }

    public InsetsCompat consumeSystemWindowInsets() {
        return host;
    }

    public Insets2 getStableInsets() {
        return Insets2.EMPTY;
    }

    public boolean isConsumed() {
        return platformInsets == null || platformInsets.isConsumed();
    }

    public void setStableInsets(Insets2 insets) {
    }

    public Insets2 getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public Insets2 getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public Insets2 getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    /**
     * Returns the host unchanged and ignores all four amounts, unlike androidx's Impl20, which
     * returns new insets with these amounts taken off each side.
     */
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        return host;
    }
}

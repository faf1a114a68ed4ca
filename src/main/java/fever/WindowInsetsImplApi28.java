/*
 * Adapts a platform WindowInsets. Each consume call returns a new wrapper around the platform's
 * consumed insets, with a null first argument, and isConsumed asks the platform directly. Stable
 * insets are built lazily from the platform's four stable values and cached.
 */
package fever;

import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WindowInsetsImplApi28 extends WindowInsetsImplApi20 {
    @Nullable
    public Insets2 stableInsets;

    public WindowInsetsImplApi28(@NonNull InsetsCompat host, @NonNull WindowInsets insets) {
        super(host, insets);
        this.stableInsets = null;
    }

    @Override
    @NonNull
    public InsetsCompat consumeStableInsets() {
        return InsetsCompat.wrap(null, this.platformInsets.consumeStableInsets());
    }

    @Override
    @NonNull
    public InsetsCompat consumeSystemWindowInsets() {
        return InsetsCompat.wrap(null, this.platformInsets.consumeSystemWindowInsets());
    }

    @Override
    @NonNull
    public final Insets2 getStableInsets() {
        // The cache is filled on first read; setStableInsets can replace it, and setting null
        // makes the next read rebuild it from the platform insets.
        if (this.stableInsets == null) {
            WindowInsets insets = this.platformInsets;
            this.stableInsets = Insets2.of(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight(), insets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(@Nullable Insets2 insets2) {
        this.stableInsets = insets2;
    }
}

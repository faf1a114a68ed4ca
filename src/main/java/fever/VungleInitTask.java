/*
 * Runnable that makes one of two static VungleInitializer calls on the stored initializer: kind 0
 * calls b, and any other kind calls d.
 */
package fever;

import com.vungle.ads.internal.VungleInitializer;

public final class VungleInitTask implements Runnable {
    public final int kind;
    public final VungleInitializer initializer;

    public VungleInitTask(VungleInitializer vungleInitializer, int i) {
        this.kind = i;
        this.initializer = vungleInitializer;
    }

    @Override
    public final void run() {
        // The kind is fixed at construction, so each instance always makes the same call.
        switch (this.kind) {
            case 0:
                VungleInitializer vungleInitializer = this.initializer;
                VungleInitializer.b(vungleInitializer);
                return;
            default:
                VungleInitializer vungleInitializer2 = this.initializer;
                VungleInitializer.d(vungleInitializer2);
                return;
        }
    }
}

/*
 * Runs one of two calls on the held d instance: mode 0 passes it to the static method u, and every
 * other mode calls its a method.
 */
package fever;

public final class DialogRunnable implements Runnable {
    public final int mode;
    public final com.applovin.exoplayer2.ui.d dialog;

    public DialogRunnable(com.applovin.exoplayer2.ui.d dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.applovin.exoplayer2.ui.d.u(dialog);
                return;
        }
        dialog.a();
    }
}

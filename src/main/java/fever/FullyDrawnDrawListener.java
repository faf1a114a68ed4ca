/*
 * Runs a pending action on the next draw of the host's decor view and unregisters itself from the
 * view tree when, after an action, the host's reporter has already reported fully drawn, or when a
 * draw with nothing pending comes after a ten-second deadline. onViewCreated registers the draw
 * listener once, execute stores the action and asks for a redraw, onDraw runs and clears it, and
 * run removes the listener.
 */
package fever;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FullyDrawnDrawListener implements FullyDrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public boolean drawPending;
    public final HostActivity fullyDrawnOwner;
    public Runnable pendingAction;
    // Uptime after which the draw listener gives up and removes itself
    public final long startTimeMillis = SystemClock.uptimeMillis() + 10000;

    public FullyDrawnDrawListener(HostActivity owner) {
        this.fullyDrawnOwner = owner;
        this.drawPending = false;
    }

    @Override // fever.FullyDrawnExecutor
    public void execute(Runnable runnable) {
        this.pendingAction = runnable;
        final View decorView = this.fullyDrawnOwner.getWindow().getDecorView();
        // While the listener is registered, a redraw is enough to reach onDraw; invalidate is used
        // on the main thread and postInvalidate from any other thread.
        if (this.drawPending) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new HostRunnable(this, 1));
    }

    @Override // fever.FullyDrawnExecutor
    public void onViewCreated(View view) {
        if (!this.drawPending) {
            this.drawPending = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public void onDraw() {
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;
            DrawReporter reporter = this.fullyDrawnOwner.mFullyDrawnReporter;
            boolean reported;
            synchronized (reporter.lock) {
                reported = reporter.reportedFullyDrawn;
            }
            if (reported) {
                this.drawPending = false;
                // Removal is posted, so it happens after the current draw pass rather than inside
                // it; clearing drawPending makes the next execute take the postOnAnimation path.
                this.fullyDrawnOwner.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // With no pending action the listener stays only until the deadline: created at uptime
        // 5000 ms, a draw at 15001 ms removes it.
        if (SystemClock.uptimeMillis() > this.startTimeMillis) {
            this.drawPending = false;
            this.fullyDrawnOwner.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        this.fullyDrawnOwner.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}

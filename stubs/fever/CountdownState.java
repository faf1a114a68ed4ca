package fever;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): an ADX countdown: its label, the seconds left, the next tick and what runs at the end. */
public final class CountdownState {
    public final TextView label;
    public int secondsLeft;
    public final Runnable onFinish;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CountdownState(TextView label, int secondsLeft, Runnable onFinish) {
        this.label = label;
        this.secondsLeft = secondsLeft;
        this.onFinish = onFinish;
    }

    public void scheduleNext() {
        handler.postDelayed(() -> {
            secondsLeft--;
            new TaskRunnable(new CountdownTickTask(this), 5).run();
        }, 1000);
    }

    public void finish() {
        if (onFinish != null) onFinish.run();
    }
}

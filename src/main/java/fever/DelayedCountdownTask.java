/*
 * Runnable used for a seconds countdown, with the action chosen by kind. Kind 0 ticks the shared
 * CountdownHolder. Any other kind redraws its text.
 */
package fever;

import com.tp.adx.sdk.common.InnerTaskManager;

public final class DelayedCountdownTask implements Runnable {
    public final int kind;
    public final CountdownHolder countdown;

    public DelayedCountdownTask(CountdownHolder countdown, int i) {
        this.kind = i;
        this.countdown = countdown;
    }

    @Override
    public final void run() {
        int i = this.kind;
        CountdownHolder countdownHolder = this.countdown;
        switch (i) {
            case 0:
                // Once stopped is set, ticks leave remainingSeconds unchanged and post nothing
                // further.
                if (!countdownHolder.stopped) {
                    countdownHolder.remainingSeconds--;
                    // The follow-up work runs on the main thread through TaskRunnable kind 5.
                    InnerTaskManager.getInstance().runOnMainThread(new TaskRunnable(this, 5));
                    return;
                }
                return;
            default:
                // Shows the count with an "s" suffix, for example 3 becomes "3s".
                countdownHolder.countdownText.setText(countdownHolder.remainingSeconds + "s");
                return;
        }
    }
}

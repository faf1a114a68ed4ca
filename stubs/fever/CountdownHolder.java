package fever;

import android.widget.TextView;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): an ADX countdown that fever.DelayedCountdownTask ticks: whether it stopped, the seconds left and its text. */
public final class CountdownHolder {
    public boolean stopped;
    public int remainingSeconds;
    public final TextView countdownText;

    public CountdownHolder(TextView countdownText, int remainingSeconds) {
        this.countdownText = countdownText;
        this.remainingSeconds = remainingSeconds;
    }
}

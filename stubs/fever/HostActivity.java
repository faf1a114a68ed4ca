package fever;

import android.app.Activity;

/** Stand-in for androidx.activity's ComponentActivity as FullyDrawnDrawListener reads it (its reporter field is private there). */
public class HostActivity extends Activity {
    public final DrawReporter mFullyDrawnReporter = new DrawReporter();
}

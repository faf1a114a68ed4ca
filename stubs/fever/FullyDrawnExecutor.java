package fever;

import android.view.View;

/** Stand-in for androidx.activity's ReportFullyDrawnExecutor (private there): runs reportFullyDrawn work on a later draw. */
public interface FullyDrawnExecutor {
    void execute(Runnable runnable);

    void onViewCreated(View view);
}

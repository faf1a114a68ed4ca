package fever;

import com.google.android.gms.tasks.Task;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the installation id and token the realtime config client asks for. */
public interface InstallationsSource {
    Task getIdTask();

    Task getTokenTask();
}

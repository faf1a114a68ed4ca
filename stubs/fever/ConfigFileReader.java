package fever;

import android.content.Context;

/** Stand-in for an SDK internal that fever.DispatchingCallable names (no such SDK here): the app-private file a saved config is read from. */
public final class ConfigFileReader {
    public final Context context;
    public final String fileName;

    public ConfigFileReader(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}

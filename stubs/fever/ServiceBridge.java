package fever;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): the Play Core service bridge: its log and the handler its connection work runs on. */
public class ServiceBridge {
    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void log(String format, Object... args) {
            Log.i(tag, String.format(format, args));
        }
    }

    public final Logger logger = new Logger("PlayCore");
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}

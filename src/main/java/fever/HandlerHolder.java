/*
 * Mutable pair of a Handler and a DownloadListener, both initially null.
 */
package fever;

import android.os.Handler;

public final class HandlerHolder {

    public Handler handler;
    public DownloadListener listener;
}

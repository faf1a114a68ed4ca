package fever;

import java.io.File;

/** Stand-in for the Facebook SDK's model-download callback type: told the downloaded file. */
public interface DownloadCallback {
    void onDownloaded(File file);
}

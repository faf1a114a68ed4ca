/*
 * Runnable that reports an init failure: when run, it turns the stored throwable into an error
 * InitResult via DynamicLoaderFactory and hands that to the listener.
 */
package fever;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class InitErrorNotifier implements Runnable {
    public final Throwable error;
    public final AudienceNetworkAds.InitListener listener;

    public InitErrorNotifier(AudienceNetworkAds.InitListener initListener, Throwable th) {
        this.listener = initListener;
        this.error = th;
    }

    @Override
    public final void run() {
        AudienceNetworkAds.InitResult errorInitResult = DynamicLoaderFactory.createErrorInitResult(this.error);
        this.listener.onInitialized(errorInitResult);
    }
}

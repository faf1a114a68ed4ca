/*
 * Runs one of two static BannerAd callbacks with the stored banner and error when executed: mode 0
 * calls BannerAd.c, and any other mode calls the adPlayCallback helper f.
 */
package fever;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.VungleError;

public final class BannerPlayCallbackTask implements Runnable {
    public final int mode;
    public final BannerAd banner;
    public final VungleError error;

    public BannerPlayCallbackTask(BannerAd banner, VungleError error, int mode) {
        this.mode = mode;
        this.banner = banner;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0 -> BannerAd.c(this.banner, this.error);
            default -> BannerAd$adPlayCallback$1.f(this.banner, this.error);
        }
    }
}

/*
 * Reacts to the end-card image load for a splash view: on success it shows the bitmap, sends the
 * start and show-end tracking for the ad response, tells the shown listener and starts the
 * countdown. A failed load does nothing, so none of these steps happen.
 */
package fever;

import android.graphics.Bitmap;

import com.tradplus.ads.base.network.response.CPAdResponse;
import com.tradplus.ads.base.network.util.ImageLoader;
import com.tradplus.ads.pushcenter.event.EventSendMessageUtil;
import com.tradplus.ads.pushcenter.event.request.EventShowEndRequest;
import com.tradplus.ads.pushcenter.event.utils.EventPushMessageUtils;
import com.tradplus.crosspro.ui.SplashView;

public final class SplashEndcardLoader implements ImageLoader.ImageLoaderListener {
    public final CPAdResponse adResponse;
    public final SplashView splashView;

    public SplashEndcardLoader(SplashView splashView, CPAdResponse cPAdResponse) {
        this.splashView = splashView;
        this.adResponse = cPAdResponse;
    }

    @Override
    public final void onSuccess(String url, Bitmap bitmap) {
        SplashView view;
        EventShowEndRequest eventShowEndRequest;
        view = this.splashView;
        view.img_endcard.setImageBitmap(bitmap);
        view.sendTrackStart(view.context, false);
        eventShowEndRequest = new EventShowEndRequest(view.context,
                EventPushMessageUtils.EventPushStats.EV_SHOW_AD_END.getValue());
        eventShowEndRequest.setCampaign_id(this.adResponse.getCampaign_id());
        eventShowEndRequest.setAd_id(this.adResponse.getAd_id());
        eventShowEndRequest.setAsu_id(view.adsourceId);
        EventSendMessageUtil.getInstance()
                .pushTrackToServer(view.context, view.replanceTrackIds(this.adResponse.getImp_track_url_list()), eventShowEndRequest);
        if (view.onSplashShownListener != null) {
            view.onSplashShownListener.onShown();
        }
        // The countdown runs only for a positive countdown_time; zero or less leaves the view
        // without one.
        if (view.countdown_time > 0) {
            view.countDown();
        }
    }

    @Override
    public final void onFail(String url, String errorMessage) {
    }
}

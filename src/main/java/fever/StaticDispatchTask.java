/*
 * Runnable that runs one of many fixed calls into third-party SDK classes, chosen by kind and
 * applied to target. Most cases cast target and pass it to a static method of a library class.
 * Kinds 7 and 22 call a method on target itself, and kind 14 starts a tracking request and reports
 * any failure. Kind and target are fixed at construction, so one instance always performs the same
 * call.
 */
package fever;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ss.ttvideoengine.TTVideoEngineMonitor;
import com.ss.ttvideoengine.TTVideoEnginePool;
import com.ss.ttvideoengine.log.ContentDataReporter;
import com.ss.ttvideoengine.log.VideoEventLoggerV2;
import com.ss.ttvideoengine.preRender.PreRenderController;
import com.ss.ttvideoengine.preRender.TimerDefault;
import com.ss.ttvideoengine.strategy.utils.BufferCheckUtil;
import com.ss.ttvideoengine.utils.DisplayMode;
import com.tp.adx.sdk.tracking.InnerTrackingManager;
import com.tp.adx.sdk.util.InnerLog;
import com.tradplus.ads.base.network.BaseHttpRequest;
import com.tradplus.ads.mgr.interstitial.InterstitialMgr;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.BaseAd;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.util.ActivityManager;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class StaticDispatchTask implements Runnable {
    /**
     * The listed cases are 0 to 28; any other value, including 29 or a negative, runs the default
     * branch.
     */
    public final int kind;
    /**
     * Must be of the type the chosen case casts to, or run throws ClassCastException.
     */
    public final Object target;

    /**
     * The arguments come target first, then kind, the reverse of the field order.
     */
    public StaticDispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.media.s1.a((com.inmobi.media.s1) target);
                break;
            case 1:
                // Here target is a List rather than an instance of the called class.
                com.inmobi.media.u2.a((List) target);
                break;
            case 2:
                InMobiUnifiedIdService.a((InMobiUserDataModel) target);
                break;
            case 3:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) target);
                break;
            case 4:
                // Here target is a CountDownLatch passed to a static helper.
                IronSourceThreadManager.c((CountDownLatch) target);
                break;
            case 5:
                LevelPlayNativeAd.c((LevelPlayNativeAd) target);
                break;
            case 6:
                TTVideoEngineMonitor.a((TTVideoEngineMonitor) target);
                break;
            // One of two cases that call an instance method on target; the other is kind 22.
            case 7:
                ((TTVideoEnginePool) target).doReleaseCoreEnginesAndCodecAsync();
                break;
            case 8:
                ContentDataReporter.a((ContentDataReporter) target);
                break;
            case 9:
                VideoEventLoggerV2.a((VideoEventLoggerV2) target);
                break;
            case 10:
                PreRenderController.b((PreRenderController) target);
                break;
            case 11:
                TimerDefault.a((TimerDefault) target);
                break;
            case 12:
                BufferCheckUtil.a((BufferCheckUtil) target);
                break;
            case 13:
                DisplayMode.a((DisplayMode) target);
                break;
            case 14: {
                // The request is started with its own payload, and any Throwable, errors included,
                // is caught, so no failure from start leaves run.
                TrackingRequest request = (TrackingRequest) target;
                try {
                    request.start(request.payload);
                } catch (Throwable e) {
                    // The message may be null and is passed on unchanged.
                    String message = e.getMessage();
                    // A failure is only logged when a tracker exists; if a listener exists as
                    // well, onFailed receives code 2 and the message, and otherwise the failure is
                    // dropped.
                    if (request.tracker != null) {
                        InnerLog.d("request start error");
                        InnerTrackingManager.InnerTrackingListener listener = request.tracker.listener;
                        if (listener != null) {
                            listener.onFailed(2, message);
                        }
                    }
                }
                break;
            }
            case 15:
                BaseHttpRequest.a((BaseHttpRequest) target);
                break;
            case 16:
                InterstitialMgr.i((InterstitialMgr) target);
                break;
            case 17:
                // target is a token listener, not the implementation class.
                UnityAdsImplementation.a((IUnityAdsTokenListener) target);
                break;
            case 18:
                BiddingBaseManager.c((BiddingBaseManager) target);
                break;
            case 19:
                ShowOperationState.a((ShowOperationState) target);
                break;
            case 20:
                BannerView.a((BannerView) target);
                break;
            case 21:
                ScarBannerContainer.a((ScarBannerContainer) target);
                break;
            // target must be an initialization listener; it is told that initialization completed.
            case 22:
                ((IUnityAdsInitializationListener) target).onInitializationComplete();
                break;
            case 23:
                // target is an executor, passed to a static method of AnalyticsClient.
                AnalyticsClient.b((VungleThreadPoolExecutor) target);
                break;
            case 24:
                BaseAd.b((BaseAd) target);
                break;
            case 25:
                BaseAdLoader.a((BaseAdLoader) target);
                break;
            case 26:
                OMInjector.a((OMInjector) target);
                break;
            case 27:
                UnclosedAdDetector.b((UnclosedAdDetector) target);
                break;
            case 28:
                ActivityManager.a((ActivityManager) target);
                break;
            default:
                // Catches kind 29 and every unlisted value, so an unexpected kind reaches this
                // cast.
                BannerViewPager.b((BannerViewPager) target);
                break;
        }
    }
}

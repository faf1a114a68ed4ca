/*
 * Builds and starts an Open Measurement ad session for the native ad held by an InnerNativeMgr,
 * and is run once as a Runnable. It first scans the ad's event trackers for a verification script
 * URL. It then picks a video or native-display creative type, asks AdSessionUtil for a session,
 * and creates ad events (plus media events for video), handing these to the media view when one
 * exists. Finally it starts the session and reports it loaded, writing each result back onto the
 * manager. Any failure is logged and swallowed.
 */
package fever;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.iab.omid.library.tradplus.adsession.media.Position;
import com.iab.omid.library.tradplus.adsession.media.VastProperties;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.common.GlobalInner;

import java.net.URL;
import java.util.Iterator;

public final class AdSessionSetupTask implements Runnable {
   public final InnerNativeMgr manager;

   public AdSessionSetupTask(InnerNativeMgr manager) {
      this.manager = manager;
   }

   @Override
   public final void run() {
      InnerNativeMgr nativeManager = this.manager;

      try {
         String verificationParameters;
         String vendorKey;
         URL url = null;
         // With no trackers, the URL, parameters and vendor key all stay null, and a session is
         // still requested without a verification script.
         if (nativeManager.p.getEventTrackers() != null) {
            verificationParameters = null;
            vendorKey = null;
            Iterator iterator = nativeManager.p.getEventTrackers().iterator();

            // Every tracker is checked, so when several match, the last one's URL wins.
            while(iterator.hasNext()) {
               TPNativeInfo.EventTracker tracker = (TPNativeInfo.EventTracker)iterator.next();
               // Tracker that carries the verification script URL and its parameters
               if (tracker.getEvent() == 555 && tracker.getMethod() == 2 && !TextUtils.isEmpty(tracker.getUrl())) {
                  // A malformed URL throws here and lands in the catch below, so no session is
                  // created at all.
                  url = new URL(tracker.getUrl());
                  if (tracker.getExt() != null) {
                     verificationParameters = tracker.getExt().getVerification_parameters();
                     vendorKey = tracker.getExt().getVendorkey();
                  }
               }
            }
         } else {
            verificationParameters = null;
            vendorKey = null;
         }

         boolean isVideo;
         // Video is decided only by the presence of a VAST video config, not by anything in the
         // trackers.
         if (nativeManager.o.getVastVideoConfig() != null) {
            isVideo = true;
         } else {
            isVideo = false;
         }

         InnerNativeMgr target = this.manager;
         Context context = GlobalInner.getInstance().getContext();
         CreativeType creativeType;
         if (isVideo) {
            creativeType = CreativeType.VIDEO;
         } else {
            creativeType = CreativeType.NATIVE_DISPLAY;
         }

         // The session is stored on the manager before it is checked; a null result skips every
         // later step.
         target.i = AdSessionUtil.getNativeAdSession(context, url, verificationParameters, vendorKey, null, creativeType);
         if (this.manager.i != null) {
            target = this.manager;
            // Both event objects are built before start() is called below.
            AdEvents adEvents = AdEvents.createAdEvents(target.i);
            target.j = adEvents;
            if (isVideo) {
               target = this.manager;
               target.k = MediaEvents.createMediaEvents(target.i);
               TPInnerMediaView mediaView = this.manager.r;
               if (mediaView != null) {
                  // Without a media view the media events are still created, but nothing receives
                  // them here.
                  mediaView.setMediaEvent(this.manager.i, this.manager.k);
               }
            }

            this.manager.i.start();
            if (this.manager.j != null) {
               if (isVideo) {
                  // Video is reported as non-skippable with autoplay true and a standalone
                  // position; native display uses the no-argument loaded(), and both calls come
                  // after start().
                  VastProperties properties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
                  this.manager.j.loaded(properties);
               } else {
                  this.manager.j.loaded();
               }
            }
         }
      } catch (Throwable throwable) {
         // Catching Throwable means even errors from the measurement library never escape run();
         // any manager fields set before the failure stay set.
         Log.d("InnerSDK", "setupAdSession failed", throwable);
      }

   }
}

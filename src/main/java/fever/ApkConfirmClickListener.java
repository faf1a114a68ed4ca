/*
 * Handles a click in the APK download confirmation dialog, and the action code given at
 * construction picks the branch. Both branches report the choice through sendDownloadApkConfirm,
 * using the campaign and ad ids and the ad source id read from static fields of
 * ApkConfirmDialogActivity. Both then finish the activity.
 */
package fever;

import android.view.View;

import com.tradplus.ads.pushcenter.event.EventSendMessageUtil;
import com.tradplus.crosspro.manager.CPAdManager;
import com.tradplus.crosspro.ui.ApkConfirmDialogActivity;

public final class ApkConfirmClickListener implements View.OnClickListener {

   public final int action;

   public final ApkConfirmDialogActivity activity;

   public ApkConfirmClickListener(ApkConfirmDialogActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }



   @Override
   public final void onClick(View view) {

      switch (this.action) {
         // Action 0 reports "1" and closes the dialog without downloading.
         case 0:
            EventSendMessageUtil.getInstance().sendDownloadApkConfirm(this.activity, ApkConfirmDialogActivity.cpAd.getCampaign_id(), ApkConfirmDialogActivity.cpAd.getAd_id(), "1", ApkConfirmDialogActivity.adSourceId);
            this.activity.alertDialog.dismiss();
            this.activity.finish();
            break;
         // Any other action reports "2" and starts the app download with the static ad, source id
         // and url.
         default:
            EventSendMessageUtil.getInstance().sendDownloadApkConfirm(this.activity, ApkConfirmDialogActivity.cpAd.getCampaign_id(), ApkConfirmDialogActivity.cpAd.getAd_id(), "2", ApkConfirmDialogActivity.adSourceId);
            CPAdManager.getInstance(this.activity.getApplicationContext()).realStartDownloadApp(ApkConfirmDialogActivity.adSourceId, ApkConfirmDialogActivity.cpAd, ApkConfirmDialogActivity.url);
            this.activity.finish();
            break;
      }

   }

}

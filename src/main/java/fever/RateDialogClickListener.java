/*
 * Handles clicks inside a RateDialogFragment, with the action fixed at construction deciding the
 * effect. Actions 0 to 4 mark the tapped view through selectRating and store a rating one higher
 * than the action. Action 5 submits the stored rating, records the appraisal in AppSettings, may
 * open a store or a feedback dialog, and then dismisses. Any other action notifies the callback
 * and dismisses. Submission reads the rating left by earlier star taps, so the order of clicks
 * decides what is sent.
 */
package fever;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class RateDialogClickListener implements View.OnClickListener {
   public final RateDialogFragment dialog;
   public final int action;

   public RateDialogClickListener(RateDialogFragment dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      RateDialogFragment dialog = this.dialog;
      switch (action) {
         // Example: the listener built with action 2 calls selectRating on the tapped view and
         // then sets rating to 3.
         case 0:
            dialog.selectRating(view);
            dialog.rating = 1;
            return;
         case 1:
            dialog.selectRating(view);
            dialog.rating = 2;
            return;
         case 2:
            dialog.selectRating(view);
            dialog.rating = 3;
            return;
         case 3:
            dialog.selectRating(view);
            dialog.rating = 4;
            return;
         case 4:
            dialog.selectRating(view);
            dialog.rating = 5;
            return;
         case 5: {
            Pair[] pairs = new Pair[1];
            // The analytics event and the settings write happen before the branch below, so every
            // submit is counted and recorded even when no follow-up dialog can be shown.
            Integer ratingValue = dialog.rating;
            pairs[0] = new Pair("rate_point", ratingValue);
            Analytics.postEvent("df_rate_level_click", MapsKt.mapOf(pairs));
            AppSettings prefs = AppSettings.INSTANCE;
            // Stores TRUE through the property at index 27 of AppSettings.PROPERTIES before any
            // dialog opens.
            AppSettings.isAppraisal.setValue(prefs, AppSettings.PROPERTIES[27], Boolean.TRUE);
            int rating = dialog.rating;
            RateCallback callback = dialog.callback;
            // High ratings lead to the store prompt, low ones to the feedback form.
            if (rating > 3) {
               // A rating of 4 or 5 takes this branch, and a rating of 3 or lower takes the else
               // branch.
               FragmentActivity activity = dialog.getActivity();
               FragmentManager supportFragmentManager;
               // The dialog is shown only when the activity exists, its state is not saved and
               // no AppraisalGpDialog is already added, so repeated taps do not stack copies.
               if (activity == null || (supportFragmentManager = activity.getSupportFragmentManager()) == null
                       || !supportFragmentManager.isStateSaved()) {
                  FragmentActivity activity1 = dialog.getActivity();
                  FragmentManager supportFragmentManager1;
                  Fragment fragment;
                  if (activity1 == null
                          || (supportFragmentManager1 = activity1.getSupportFragmentManager()) == null
                          || (fragment = supportFragmentManager1.findFragmentByTag("AppraisalGpDialog")) == null
                          || !fragment.isAdded()) {
                     // The activity and its manager are fetched again at each step, and if either
                     // is missing here the dialog is silently not shown.
                     FragmentActivity activity2 = dialog.getActivity();
                     if (activity2 != null) {
                        FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                        if (supportFragmentManager2 != null) {
                           Analytics.postEvent("df_rate_gift_popshow", null);
                           // The store dialog receives the fragment's callback before show adds it
                           // under the tag that the check above looks for.
                           AppraisalGpDialog storeDialog = new AppraisalGpDialog(2131558644);
                           storeDialog.callback = callback;
                           storeDialog.show(supportFragmentManager2, "AppraisalGpDialog");
                        }
                     }
                  }
               }
            } else {
               FragmentActivity activity = dialog.getActivity();
               FragmentManager supportFragmentManager;
               // The same guards as in the high-rating branch apply here, keyed on the
               // AppraisalFeedbackDialog tag, so each dialog kind is checked on its own.
               if (activity == null || (supportFragmentManager = activity.getSupportFragmentManager()) == null
                       || !supportFragmentManager.isStateSaved()) {
                  FragmentActivity activity1 = dialog.getActivity();
                  FragmentManager supportFragmentManager1;
                  Fragment fragment;
                  if (activity1 == null
                          || (supportFragmentManager1 = activity1.getSupportFragmentManager()) == null
                          || (fragment = supportFragmentManager1.findFragmentByTag("AppraisalFeedbackDialog")) == null
                          || !fragment.isAdded()) {
                     FragmentActivity activity2 = dialog.getActivity();
                     if (activity2 != null) {
                        FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                        if (supportFragmentManager2 != null) {
                           Analytics.postEvent("df_rate_low_popshow", null);
                           AppraisalFeedbackDialog feedbackDialog = new AppraisalFeedbackDialog(2131558648);
                           feedbackDialog.callback = callback;
                           feedbackDialog.show(supportFragmentManager2, "AppraisalFeedbackDialog");
                        }
                     }
                  }
               }
            }
            // dismiss runs after either branch, whether or not a follow-up dialog was shown.
            dialog.dismiss();
            return;
         }
         default:
            // On close, the callback is told.
            Analytics.postEvent("df_rate_pop_close", null);
            dialog.callback.onClose();
            dialog.dismiss();
            return;
      }
   }
}

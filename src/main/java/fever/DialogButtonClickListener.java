/*
 * Handles a button in FloatWindowDialog: in both branches the dialog is dismissed, its optional
 * listener hears true for action 0 or false otherwise, and a click event is posted to Analytics.
 */
package fever;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogButtonClickListener implements View.OnClickListener {
	   public final int action;
	   public final FloatWindowDialog dialog;

	   /** Action 0 opens the overlay permission settings; any other action closes the dialog. */
	   @Override
	   public final void onClick(View view) {
	      switch(this.action) {
	      case 0:
	         int ignored = LanguageSelectDialogFragment.ZERO;
	         Context context = dialog.requireContext();
	         // The package: data URI points the overlay-permission screen at this app.
	         Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
	         intent.setData(Uri.parse("package:" + context.getPackageName()));
	         intent.addFlags(32768);
	         context.startActivity(intent);
	         // Dismissed after startActivity, so the settings screen is already requested when the
	         // dialog closes and the listener runs.
	         dialog.dismiss();
	         Function1 listener = dialog.listener;
	         // The listener is optional; when it is null only the dialog and the analytics event
	         // react.
	         if (listener != null) {
	            listener.invoke(true);
	         }

	         Analytics.postEvent("df_floatwin_window_allow_click", null);
	         break;
	      default:
	         ignored = LanguageSelectDialogFragment.ZERO;
	         dialog.dismiss();
	         listener = dialog.listener;
	         if (listener != null) {
	            listener.invoke(false);
	         }

	         Analytics.postEvent("df_floatwin_window_close_click", null);
	      }

	   }

	   public DialogButtonClickListener(FloatWindowDialog dialog, int action) {
	      this.action = action;
	      this.dialog = dialog;
	   }
	}

/*
 * Sets up the feedback dialog once its view exists: it makes the dialog non-cancellable, checks
 * that every required child view is present, builds the binding and wires click listeners. The
 * caller assigns the FeedbackActionHandler in action before showing the dialog. The listeners
 * created here receive this fragment, so they can reach both the binding and that handler. A
 * missing view aborts setup with a NullPointerException that names the resource.
 */
package fever;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FeedbackDialogFragment extends BaseDialogFragment {
    public FeedbackDialogBinding binding;
    public FeedbackActionHandler action;

    public FeedbackDialogFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Together with the next step, neither back presses nor taps outside the dialog
            // dismiss it.
            dialog.setCancelable(false);
        }

        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }

        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131362068;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362068, view);
        if (imageView != null) {
            missingId = 2131362129;
            if ((TextView) ViewFinder.findChildViewById(2131362129, view) != null) {
                missingId = 2131362207;
                if ((ConstraintLayout) ViewFinder.findChildViewById(2131362207, view) != null) {
                    missingId = 2131362210;
                    EditText editText = (EditText) ViewFinder.findChildViewById(2131362210, view);
                    if (editText != null) {
                        missingId = 2131362746;
                        TextView actionText = (TextView) ViewFinder.findChildViewById(2131362746, view);
                        if (actionText != null) {
                            missingId = 2131362976;
                            if ((TextView) ViewFinder.findChildViewById(2131362976, view) != null) {
                                // The binding keeps four of the six checked views; the other two
                                // are only checked for presence.
                                this.binding = new FeedbackDialogBinding((ConstraintLayout) view, imageView, editText, actionText);

                                // Listener mode 0 on the action text and mode 1 on the binding's
                                // close view select different behaviours of the shared listener
                                // class.
                                actionText.setOnClickListener(new FeedbackClickListener(this, 0));

                                FeedbackDialogBinding currentBinding = this.binding;
                                if (currentBinding != null) {
                                    View view1 = currentBinding.closeView;
                                    if (view1 != null) {
                                        view1.setOnClickListener(new FeedbackClickListener(this, 1));
                                    }
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // The resource name, rather than the raw id, goes into the message so the missing view can
        // be identified.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

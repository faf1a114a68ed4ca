/*
 * Holds the feedback dialog's views as handed in by the caller; no lookup by id happens here.
 */
package fever;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The feedback dialog's views; the close view is its close image. */
public final class FeedbackDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final EditText editText;
    public final TextView actionText;
    public final View closeView;

    public FeedbackDialogBinding(ConstraintLayout root, ImageView imageView, EditText editText, TextView actionText) {
        this.root = root;
        this.imageView = imageView;
        this.editText = editText;
        this.actionText = actionText;
        // closeView is the same object as imageView, so a listener set through one is set on the
        // other.
        this.closeView = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Holds the splash layout's root and three child views, each looked up by id once when the layout
 * is inflated.
 */
package fever;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.ixtedex.shorttv.series.R;

/** The splash page's views. */
public final class StartLoadingBinding implements ViewBinding {
    public final View root;
    public final ImageView ivUmpLoading;
    public final View progress;
    public final ProgressBar progressBar;

    public StartLoadingBinding(View root, ImageView ivUmpLoading, View progress, ProgressBar progressBar) {
        this.root = root;
        this.ivUmpLoading = ivUmpLoading;
        this.progress = progress;
        this.progressBar = progressBar;
    }

    public static StartLoadingBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root comes back unattached. The caller
        // must install it, and the root's layout_ attributes get no parent to apply them.
        View root = inflater.inflate(R.layout.activity_start_loading, null, false);
        // All three lookups happen once here, so later code reads the fields without searching the
        // view tree again.
        return new StartLoadingBinding(root, root.findViewById(R.id.iv_ump_loading),
                root.findViewById(R.id.progress), root.findViewById(R.id.progress_bar));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * A hand-written view binding for activity_policy. inflate builds the view tree without a parent,
 * and the private constructor looks up the toolbar and the web view once. getRoot returns the
 * inflated root for setContentView. findViewById returns null for an id that is not in the layout,
 * so such a field would hold null.
 */
package fever;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.shorttv.series.R;

/** The privacy policy page's views. */
public final class PolicyBinding implements ViewBinding {
    public final View root;
    public final Toolbar toolbar;
    public final WebView web;

    private PolicyBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.web = root.findViewById(R.id.web);
    }

    public static PolicyBinding inflate(LayoutInflater inflater) {
        return new PolicyBinding(inflater.inflate(R.layout.activity_policy, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

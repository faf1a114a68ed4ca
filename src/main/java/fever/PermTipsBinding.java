/*
 * View binding for the permission tips layout. inflate builds the tree without a parent, and the
 * two switch parts are looked up once. findViewById returns null for an id the layout lacks, so
 * track and thumb can be null; the caller attaches root itself.
 */
package fever;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ixtedex.shorttv.series.R;

/** The permission tips page: a switch (track and thumb) that shows how to turn the permission on. */
public final class PermTipsBinding implements ViewBinding {
    public final View root;
    public final View track;
    public final View thumb;

    private PermTipsBinding(View root) {
        this.root = root;
        this.track = root.findViewById(R.id.track);
        this.thumb = root.findViewById(R.id.thumb);
    }

    public static PermTipsBinding inflate(LayoutInflater inflater) {
        return new PermTipsBinding(inflater.inflate(R.layout.activity_perm_tips, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * inflate builds activity_play_detail without a parent, so the caller attaches the root itself,
 * and wraps that root in the play page's binding.
 */
package fever;

import android.view.LayoutInflater;
import android.view.View;

import com.ixtedex.shorttv.series.R;

/** The play page's binding under its other name (ActivityPlayDetailBinding). */
public final class PlayDetailBinding extends ActivityPlayDetailBinding {
    public PlayDetailBinding(View root) {
        super(root);
    }

    public static PlayDetailBinding inflate(LayoutInflater inflater) {
        return new PlayDetailBinding(inflater.inflate(R.layout.activity_play_detail, null, false));
    }
}

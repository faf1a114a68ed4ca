/*
 * A Glide listener for drama card covers. On success it finds the placeholder in whichever of
 * three card bindings it holds and hides it. On failure it does nothing, so the placeholder stays.
 */
package fever;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixtedex.shorttv.series.databinding.ItemMoreTrendingBinding;

/**
 * Hides a drama card's placeholder once its cover is loaded; a failed load keeps it. kind tells the
 * callers apart: 0 a category card, 1 a playlist card, 2 a trending or search card.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ViewBinding binding;
    public final int kind;

    public ImageLoadListener(ViewBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its own failure handling, such as showing an
        // error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        View placeholder;
        if (binding instanceof ItemSubDramaClassifyBinding) {
            placeholder = ((ItemSubDramaClassifyBinding) binding).icPlaceHolder;
        } else if (binding instanceof ItemPlayListBinding) {
            placeholder = ((ItemPlayListBinding) binding).icPlaceHolder;
        } else {
            // Any other binding is treated as a trending card, so a binding of some fourth type
            // throws ClassCastException here.
            placeholder = ((ItemMoreTrendingBinding) binding).icPlaceHolder;
        }
        placeholder.setVisibility(View.GONE);
        // Returning false lets Glide still put the drawable on the target; true would leave the
        // image unset.
        return false;
    }
}

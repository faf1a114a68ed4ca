/*
 * Binds the recommend-banner item layout and exposes the inflated pager through both fields and as
 * the binding root.
 */
package fever;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ixtedex.shorttv.series.R;

import com.zhpan.bannerview.BannerViewPager;

public final class BannerViewHolder implements ViewBinding {
    public final BannerViewPager primaryPager;
    public final BannerViewPager secondaryPager;

    public BannerViewHolder(BannerViewPager bannerViewPager, BannerViewPager bannerViewPager2) {
        this.primaryPager = bannerViewPager;
        this.secondaryPager = bannerViewPager2;
    }

    @Override
    public final View getRoot() {
        return this.primaryPager;
    }

    /** item_recommend_banner: its root is the pager. */
    public static BannerViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates with attachToRoot false so the returned view is the pager itself rather than
        // the parent; attaching is then done by hand.
        BannerViewPager pager = (BannerViewPager) inflater.inflate(R.layout.item_recommend_banner, parent, false);
        if (attach) {
            parent.addView(pager);
        }
        // Both fields receive the same pager instance.
        return new BannerViewHolder(pager, pager);
    }
}

package fever;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds two pagers. Only the primary one is the binding root.
 */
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
}

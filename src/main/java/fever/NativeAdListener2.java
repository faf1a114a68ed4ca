/*
 * Links an interstitial's close to the page that showed it.
 */
package fever;

/**
 * A page's ad listener; kind 3: the return interstitial closed, so the page that showed it closes
 * too (BaseActivity.closeInterstitialOnReturn).
 */
public final class NativeAdListener2 extends AppAdListener {
    public final BaseActivity<?> activity;
    public final int kind;

    public NativeAdListener2(BaseActivity<?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdClosed(AdInstance ad) {
        // Every close goes to closeInterstitialOnReturn with the reason "ad closed", whatever kind
        // holds.
        BaseActivity.closeInterstitialOnReturn(activity, ad, "ad closed");
    }
}

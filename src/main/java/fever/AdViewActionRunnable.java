/*
 * Holds an ad view and an action code so that a call on the view can be posted later as a
 * Runnable. When run, the code chooses which of six static methods of the view's class receives
 * the view.
 */
package fever;

public final class AdViewActionRunnable implements Runnable {
    public final int actionCode;
    public final com.applovin.impl.adview.a adView;

    public AdViewActionRunnable(com.applovin.impl.adview.a adView, int actionCode) {
        this.actionCode = actionCode;
        this.adView = adView;
    }

    @Override
    public final void run() {
        // Codes 0 to 4 each map to one method. Any other value, including negative ones, falls to
        // the default branch.
        switch (this.actionCode) {
            case 0:
                com.applovin.impl.adview.a.l(this.adView);
                break;
            case 1:
                com.applovin.impl.adview.a.m(this.adView);
                break;
            case 2:
                com.applovin.impl.adview.a.p(this.adView);
                break;
            case 3:
                com.applovin.impl.adview.a.q(this.adView);
                break;
            case 4:
                com.applovin.impl.adview.a.k(this.adView);
                break;
            default:
                com.applovin.impl.adview.a.u(this.adView);
                break;
        }
    }
}

/*
 * Runs one of six static calls chosen by kind, passing target and argument cast to the types that
 * call expects, so the constructor arguments must match the intended kind.
 */
package fever;

import android.content.Context;
import android.webkit.WebView;

import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.ActivityManager;
import com.vungle.ads.internal.util.ImageLoader;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RunnableDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                UnclosedAdDetector.c((UnclosedAdDetector) target, (String) argument);
                return;
            case 1:
                VungleWebClient.b((VungleWebClient) target, (WebView) argument);
                return;
            case 2:
                ActivityManager.b((Context) target, (ActivityManager) argument);
                return;
            case 3:
                ImageLoader.b((String) argument, (Function2) target);
                return;
            case 4:
                ImageLoader.a((String) argument, (Function1) target);
                return;
            // Any kind outside 0 to 4 lands here, so target must be a BannerViewPager and argument
            // a List, or the casts throw.
            default:
                BannerViewPager.a((BannerViewPager) target, (List) argument);
                return;
        }
    }

    /**
     * Takes argument first and kind last, unlike the other constructor; the callback is stored as
     * target, which kinds 3 and 4 cast to function types.
     */
    public RunnableDispatcher(String argument, ImageLoadCallback target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}

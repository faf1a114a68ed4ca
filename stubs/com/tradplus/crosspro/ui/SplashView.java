package com.tradplus.crosspro.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the cross-promotion splash: its end-card image, source id, countdown and shown listener. */
public class SplashView extends FrameLayout {
    public interface OnSplashShownListener {
        void onShown();
    }

    public final Context context;
    public final ImageView img_endcard;
    public String adsourceId;
    public int countdown_time;
    public OnSplashShownListener onSplashShownListener;
    public boolean trackStartSent;

    public SplashView(Context context) {
        super(context);
        this.context = context;
        this.img_endcard = new ImageView(context);
        addView(img_endcard);
    }

    public void sendTrackStart(Context context, boolean isVideo) {
        trackStartSent = true;
    }

    /** The tracking urls with this source's id in place of its placeholder. */
    public List<String> replanceTrackIds(List<String> urls) {
        List<String> replaced = new ArrayList<>();
        for (String url : urls) replaced.add(url.replace("{asu_id}", adsourceId == null ? "" : adsourceId));
        return replaced;
    }

    public void countDown() {
        if (countdown_time > 0) {
            countdown_time--;
            postDelayed(this::countDown, 1000);
        }
    }
}

package com.tp.adx.sdk.common;

import android.widget.ImageView;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): loads ADX images into views; there is no image server here, so the view is left as it is. */
public class InnerImageLoader {
    private static final InnerImageLoader INSTANCE = new InnerImageLoader();

    public static InnerImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(ImageView view, String url) {
        view.setTag(url);
    }
}

package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the ADX "conduct" icon view: its image and the callback of its image load. */
public class InnerConductView extends FrameLayout {
    public final ImageView b;
    public Object c;

    public InnerConductView(Context context) {
        super(context);
        b = new ImageView(context);
        addView(b);
    }
}

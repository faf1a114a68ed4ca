package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

import fever.SpreadBuilder;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the ADX second end card and its click listener. */
public class InnerSecondEndCardView extends FrameLayout {
    public SpreadBuilder f;

    public InnerSecondEndCardView(Context context) {
        super(context);
    }
}

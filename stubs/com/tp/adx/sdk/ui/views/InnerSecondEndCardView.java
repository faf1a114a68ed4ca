package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fever.SpreadBuilder;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the ADX second end card, its click listener and close button. */
public class InnerSecondEndCardView extends FrameLayout {
    public SpreadBuilder f;
    /** The close button, shown after a delay. */
    public View c;

    public InnerSecondEndCardView(Context context) {
        super(context);
    }
}

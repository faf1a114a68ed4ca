package com.tp.adx.sdk.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.tp.adx.open.TPInnerMediaView;
import com.tp.vast.VastVideoConfig;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the ADX full-screen ad page: its media view, VAST config, background image and its blurred copy, and the paused flag. */
public class InnerActivity extends Activity {
    public TPInnerMediaView b;
    public VastVideoConfig d;
    public ImageView q;
    public Bitmap W;
    public boolean B;

    /** Pauses the video before a report. */
    public void m() {
        B = true;
    }
}

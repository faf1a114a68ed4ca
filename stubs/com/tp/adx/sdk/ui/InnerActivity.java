package com.tp.adx.sdk.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.ui.views.InnerConductView;
import com.tp.vast.VastVideoConfig;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the ADX full-screen ad page's state that the code reads: media view, VAST config, images, conduct icon, close buttons, seconds shown, paused flag. */
public class InnerActivity extends Activity {
    public TPInnerMediaView b;
    public VastVideoConfig d;
    public ImageView q;
    public Bitmap W;
    public boolean B;
    /** Conduct icon shown, its image url and view. */
    public boolean I;
    public String K;
    public InnerConductView R;
    /** The ad payload, seconds shown so far, and the close and skip views shown once it counts. */
    public Object C;
    public int X;
    public View i;
    public View j;

    /** Pauses the video before a report. */
    public void m() {
        B = true;
    }
}

package com.tradplus.crosspro.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.FrameLayout;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the cross-promotion video view: its player, whether progress is polled, whether the video ended, and the handler told the position. */
public class PlayerView extends FrameLayout {
    public volatile boolean mFlag;
    public boolean mIsVideoPlayCompletion;
    public MediaPlayer mMediaPlayer;
    public Handler mMainHandler;

    public PlayerView(Context context) {
        super(context);
    }
}

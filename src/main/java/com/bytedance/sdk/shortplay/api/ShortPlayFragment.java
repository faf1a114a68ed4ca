/*
 * Abstract Fragment that createDetailFragment hands to the host, who drives it: playback control,
 * seeking, resolution, speed, immersive mode, and a bottom slot whose only content type is AD.
 */
package com.bytedance.sdk.shortplay.api;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ss.ttvideoengine.Resolution;

/**
 * The SDK's drama page as the host sees it: one fragment that plays a drama's episodes.
 */
public abstract class ShortPlayFragment extends Fragment {

    public enum BottomViewType {
        AD
    }

    /**
     * Reports through the listener, with onSuccess or with onFail and an ErrorInfo.
     */
    public abstract void preLoadVideo(PSSDK.ActionResultListener listener);

    public abstract void startPlay();

    public abstract void pausePlay();

    public abstract void stopPlay();

    public abstract void startPlayIndex(int playIndex);

    public abstract void startPlayIndexAndTimeSeconds(int playIndex, int currentPlayTimeSeconds);

    public abstract void setCurrentPlayTimeSeconds(int currentPlayTimeSeconds);

    /**
     * Takes a Resolution such as one listed in VideoPlayInfo.supportResolutions from
     * onVideoInfoFetched.
     */
    public abstract void setResolution(Resolution resolution);

    public abstract void setVideoSpeed(float videoSpeed);

    public abstract void requestStartImmersiveMode();

    public abstract void requestStopImmersiveMode();

    public abstract void setBottomExtraViewContent(View view, BottomViewType type);
}

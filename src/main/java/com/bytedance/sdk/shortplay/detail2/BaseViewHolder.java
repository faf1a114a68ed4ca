package com.bytedance.sdk.shortplay.detail2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.shortplay.detail.Episode;
import com.ss.ttvideoengine.Resolution;

/**
 * Base holder with no-op hooks. By default it cannot auto-play and has no episode, so
 * getCurrentEpisode yields null for such holders.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
  public BaseViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  public abstract void bind(ListItem item, Object payload);

  public void reportExposure() {
  }

  public boolean canAutoPlay() {
    return false;
  }

  public Episode getEpisode() {
    return null;
  }

  public void recycle() {
  }

  public void onResume() {
  }

  public void onPause() {
  }

  public void onStop() {
  }

  public void onStart() {
  }

  public void onResolutionChanged(Resolution resolution) {
  }

  public void onIndexChanged(int index) {
  }

  public void onProgress(float progress) {
  }

  /** The page is shown: start playing if it may. */
  public void onPageShow() {
  }

  /** The page went into the background: hold playback. */
  public void holdPlayback() {
  }

  public void seekTo(int seconds) {
  }

  public void setPlaybackSpeed(float speed) {
  }

  /** Whether a video has rendered and is playing or paused. */
  public boolean hasActivePlayback() {
    return false;
  }
}

/*
 * Hosts a native ad's view inside a full-size frame and reports the ad's first exposure. bind
 * moves the ad's view into this holder, recycle drops the held item, and reportExposure checks the
 * item's exposed flag so that each NativeAdData is reported once.
 */
package com.bytedance.sdk.shortplay.detail2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.bytedance.sdk.shortplay.detail.ErrorReporter;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdViewHolder extends BaseViewHolder {

  private NativeAdData adItem;

  public NativeAdViewHolder(@NonNull FrameLayout itemView) {
    super(itemView);
  }

  @Override
  public final void bind(ListItem item, Object payload) {
    if (!(item instanceof NativeAdData)) {
      return;
    }
    // Clears any previous ad, then detaches the ad view from its old parent, because a view that
    // already has a parent cannot be added to another.
    if (itemView instanceof ViewGroup) {
      ((ViewGroup) itemView).removeAllViews();
      View adView = ((NativeAdData) item).view;
      ViewParent parent = adView.getParent();
      if (parent instanceof ViewGroup) {
        ((ViewGroup) parent).removeView(adView);
      }
      ((ViewGroup) itemView).addView(adView,
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    adItem = (NativeAdData) item;
  }

  @Override
  public final void recycle() {
    super.recycle();
    if (adItem != null) {
      adItem = null;
    }
  }

  @Override
  public final void reportExposure() {
    if (adItem != null && !adItem.exposed) {
      JSONObject params = new JSONObject();
      try {
        params.put("index", adItem.index);
      } catch (JSONException ignored) {
      }
      ShortPlay shortPlay = adItem.shortPlay;
      if (ErrorReporter.appLogInstance != null && shortPlay != null) {
        ErrorReporter.sendEvent("native_ad_show", null, shortPlay, () -> params);
      }
      // This is set even when no event was sent, so a later call does not try again.
      adItem.exposed = true;
    }
  }
}

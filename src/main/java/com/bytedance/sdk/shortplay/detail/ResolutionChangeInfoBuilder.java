/*
 * Builds the JSON payload for an error report about switching resolution. It gives the current and
 * target resolutions as their video-type text. A null current resolution is sent as an empty
 * string.
 */
package com.bytedance.sdk.shortplay.detail;

import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.model.VideoRef;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResolutionChangeInfoBuilder implements ErrorReporter.PayloadBuilder {
    final VideoPlayer videoPlayer;
    final Resolution currentResolution;
    final Resolution targetResolution;

    public ResolutionChangeInfoBuilder(VideoPlayer videoPlayer, Resolution currentResolution, Resolution targetResolution) {
        this.videoPlayer = videoPlayer;
        this.currentResolution = currentResolution;
        this.targetResolution = targetResolution;
    }

    @Override
    public JSONObject buildPayload() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_resolution", currentResolution != null ? currentResolution.toString(VideoRef.TYPE_VIDEO) : "");
            jsonObject.put("target_resolution", targetResolution.toString(VideoRef.TYPE_VIDEO));
        } catch (JSONException e) {
        }
        return jsonObject;
    }
}

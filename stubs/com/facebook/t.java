package com.facebook;

import org.json.JSONObject;

/** Stands in for the shrunken name of the Facebook SDK's request factory; hands on to the real GraphRequest. */
public final class t {
    public static GraphRequest m(AccessToken token, String path, JSONObject body, GraphRequest.Callback callback) {
        return GraphRequest.newPostRequest(token, path, body, callback);
    }
}

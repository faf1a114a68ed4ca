/*
 * Adapts an OkHttp callback to a NetClient.StringCallback, passing it the raw body string of a 200
 * response or an IOException otherwise.
 */
package com.bytedance.sdk.shortplay.detail;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class SimpleCallback implements Callback {
    final NetClient.StringCallback callback;
    final NetClient netClient;

    public SimpleCallback(NetClient netClient, NetClient.StringCallback callback) {
        this.netClient = netClient;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        callback.onFailure(e);
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        if (callback == null)
            return;

        int httpCode = response.code();
        // Non-200 responses are closed unread and reported as failures.
        if (httpCode != 200) {
            response.close();
            callback.onFailure(new IOException("response code is " + httpCode));
        } else {
            ResponseBody body = response.body();
            if (body == null) {
                callback.onFailure(new IOException("response body is null"));
            } else {
                // Reads the whole body as text; unlike sendRequest, nothing is decoded here and
                // the return value of handleResponse is ignored.
                String responseString = body.string();
                callback.handleResponse(response, responseString);
            }
        }
    }
}

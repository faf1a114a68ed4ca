package com.facebook;

import com.facebook.internal.instrument.InstrumentData;

import org.json.JSONObject;

import java.util.List;

/**
 * Stands in for the shrunken name of the Facebook SDK's report-upload callbacks: once the server
 * accepts the upload, kind 3 deletes the crash-shield report it sent and kind 4 each error report.
 */
public final class h implements GraphRequest.Callback {
    private final Object target;
    private final int kind;

    public h(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        JSONObject json = response.getJsonObject();
        if (response.getError() != null || json == null || !json.optBoolean("success")) {
            return;
        }
        if (kind == 3) {
            ((InstrumentData) target).clear();
        } else {
            for (Object report : (List) target) {
                ((fever.ErrorReport) report).clear();
            }
        }
    }
}

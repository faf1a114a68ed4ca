/*
 * Attaches user data to crash reports: a new map with a single entry holding the video engine
 * version, built afresh for every crash whatever its type.
 */
package com.bytedance.sdk.shortplay.detail;

import androidx.annotation.Nullable;

import com.apm.insight.AttachUserData;
import com.apm.insight.CrashType;

import java.util.HashMap;
import java.util.Map;

final class SessionUserDataProvider implements AttachUserData {
    @Override
    @Nullable
    public Map<? extends String, ? extends String> getUserData(CrashType crashType) {
        Map<String, String> map = new HashMap<>();
        map.put("", PlayInfoParser.getEngineVersion());
        return map;
    }
}

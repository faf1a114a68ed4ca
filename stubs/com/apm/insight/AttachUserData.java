package com.apm.insight;

import java.util.Map;

/** Stand-in for the APM crash SDK (no such SDK here): extra data for a crash report. */
public interface AttachUserData {
    Map<? extends String, ? extends String> getUserData(CrashType type);
}

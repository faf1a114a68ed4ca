package com.bytertc.volcbaselog;

import android.util.Log;

/** Stand-in for the video engine's native log writer (no native library here): lines go to the Android log. */
public class VolcBaseLogNative {
    public static void writeLogContent(int moduleId, int level, String content) {
        Log.println(level <= 1 ? Log.DEBUG : Log.INFO, "VolcBaseLog" + moduleId, content);
    }
}

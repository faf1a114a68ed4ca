package com.ss.ttvideoengine;

/** Stand-in for the video engine SDK (no such SDK here): the definitions a video can come in. */
public enum Resolution {
    Undefine(""), Standard("360p"), High("480p"), SuperHigh("720p"), ExtremelyHigh("1080p");

    private final String definition;

    Resolution(String definition) {
        this.definition = definition;
    }

    public static Resolution[] getAllResolutions() {
        return values();
    }

    public int getIndex() {
        return ordinal();
    }

    /** The definition's name for a media type, e.g. "720p". */
    public String toString(int mediaType) {
        return definition;
    }
}

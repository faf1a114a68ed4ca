package com.ss.ttvideoengine.utils;

/** Stand-in for the video engine SDK (no such SDK here): a playback error. */
public class Error {
    public final String domain;
    public final int code;
    public int internalCode;
    public String description;

    public Error(String domain, int code) {
        this(domain, code, "");
    }

    public Error(String domain, int code, String description) {
        this.domain = domain;
        this.code = code;
        this.internalCode = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "Error{domain=" + domain + ", code=" + code + ", description=" + description + "}";
    }
}

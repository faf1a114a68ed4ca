package com.ss.ttvideoengine.utils;

/** Stand-in for the video engine SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class DisplayMode {
    public static void a(com.ss.ttvideoengine.utils.DisplayMode mode) {}
}

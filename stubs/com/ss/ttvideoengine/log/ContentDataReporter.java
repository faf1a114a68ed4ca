package com.ss.ttvideoengine.log;

/** Stand-in for the video engine SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class ContentDataReporter {
    public static void a(com.ss.ttvideoengine.log.ContentDataReporter reporter) {}
}

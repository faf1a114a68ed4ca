package com.ss.ttvideoengine.preRender;

/** Stand-in for the video engine SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class TimerDefault {
    public static void a(com.ss.ttvideoengine.preRender.TimerDefault timer) {}
}

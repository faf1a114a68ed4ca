package com.ss.ttvideoengine.preRender;

/** Stand-in for the video engine SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class PreRenderController {
    public static void b(com.ss.ttvideoengine.preRender.PreRenderController controller) {}
}

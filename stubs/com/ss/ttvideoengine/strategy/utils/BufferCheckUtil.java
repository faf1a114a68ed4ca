package com.ss.ttvideoengine.strategy.utils;

/** Stand-in for the video engine SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class BufferCheckUtil {
    public static void a(com.ss.ttvideoengine.strategy.utils.BufferCheckUtil util) {}
}

package com.ss.ttvideoengine;

/** Stand-in for the video engine SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class TTVideoEnginePool {
    public void doReleaseCoreEnginesAndCodecAsync() {}
}

package com.ironsource;

/** Stand-in for an IronSource SDK internal (no such SDK here): the calls fever.TaskRunnable2 makes; they do nothing. */
public class bk {
    public static void k(com.ironsource.bk target, com.unity3d.mediation.LevelPlayAdInfo info, com.unity3d.mediation.LevelPlayAdError error) {}
}

package com.unity3d.mediation;

/** Stand-in for an IronSource LevelPlay SDK internal (no such SDK here): a type fever.TaskRunnable2 passes on. */
public class LevelPlayAdInfo {
}

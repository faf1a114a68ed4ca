package com.inmobi.media;

/** Stand-in for an InMobi internal (no InMobi SDK here); fever.AnimationUpdateListener3 passes one on. */
public class s7 {
}

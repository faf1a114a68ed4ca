package com.inmobi.media;

/** Stand-in for an InMobi SDK internal (no such SDK here): a type fever.DispatchClickListener kind 11 passes on. */
public class m7 {
}

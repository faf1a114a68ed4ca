package com.ironsource;

/** Stand-in for an IronSource SDK internal (no such SDK here): the calls fever.DelayedInitTask makes; they do nothing. */
public class sq {
    public static void g() {}
}

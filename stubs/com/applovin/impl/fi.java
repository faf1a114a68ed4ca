package com.applovin.impl;

/** Stand-in for an AppLovin internal (no AppLovin SDK here): the result callback type fever.MaxAdCallback implements. */
public class fi {
    public interface b {
        void a(boolean success, Object payload, Object error);
    }
}

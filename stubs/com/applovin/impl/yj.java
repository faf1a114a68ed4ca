package com.applovin.impl;

/** Stand-in for an AppLovin internal load task (no AppLovin SDK here): its listener type, which fever.MaxAdCallback holds. */
public class yj {
    public interface a {
    }
}

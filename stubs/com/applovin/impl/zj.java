package com.applovin.impl;

/** Stand-in for an AppLovin internal ad request spec type (no AppLovin SDK here); fever.MaxAdCallback only holds one. */
public class zj {
}

package com.applovin.impl;

/** Stand-in for an AppLovin internal result type (no AppLovin SDK here); fever.ResultConsumer passes one on. */
public class tl {
}

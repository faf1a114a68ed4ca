package com.applovin.impl.sdk.network;

/** Stand-in for an AppLovin internal postback request type (no AppLovin SDK here); fever.TaskRunnable2 passes one on. */
public class d {
}

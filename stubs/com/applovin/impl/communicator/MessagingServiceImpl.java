package com.applovin.impl.communicator;

/** Stand-in for AppLovin's internal messaging service (no AppLovin SDK here): the call fever.SwitchRunnable makes; it does nothing. */
public class MessagingServiceImpl {
    public static void c(com.applovin.communicator.AppLovinCommunicatorMessage message) {}
}

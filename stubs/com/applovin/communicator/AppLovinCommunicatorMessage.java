package com.applovin.communicator;

/** Stand-in for an AppLovin communicator message (no AppLovin SDK here): a type fever.SwitchRunnable passes on. */
public class AppLovinCommunicatorMessage {
}

package com.unity3d.services.ads.operation.show;

/** Stand-in for a Unity Ads SDK internal (no such SDK here): the calls fever.StaticDispatchTask makes; they do nothing. */
public class ShowOperationState {
    public static void a(com.unity3d.services.ads.operation.show.ShowOperationState state) {}
}

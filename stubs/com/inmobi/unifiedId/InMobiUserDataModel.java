package com.inmobi.unifiedId;

/** Stand-in for an InMobi SDK internal (no such SDK here): a type fever.StaticDispatchTask passes on. */
public class InMobiUserDataModel {
}

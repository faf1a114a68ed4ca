package com.chartboost.heliumsdk.domain;

/** Stand-in for a Chartboost SDK internal (no such SDK here): a type fever.TaskRunnable2 passes on. */
public class PartnerAd {
}

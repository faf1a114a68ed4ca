package com.google.android.gms.measurement.internal;

/** Stand-in for a shrunken Google Analytics for Firebase internal (no counterpart served under this name): the event listener type fever.MeasurementServiceDelegate hands on. */
public interface zziu {
}

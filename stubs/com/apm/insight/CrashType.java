package com.apm.insight;

/** Stand-in for the APM crash SDK (no such SDK here). */
public enum CrashType {
    JAVA, NATIVE, ANR
}

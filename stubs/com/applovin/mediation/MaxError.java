package com.applovin.mediation;

/** Stand-in for AppLovin MAX's error (no AppLovin SDK here): code and message. */
public interface MaxError {
    int getCode();

    String getMessage();
}

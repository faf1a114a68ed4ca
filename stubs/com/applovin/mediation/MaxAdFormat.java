package com.applovin.mediation;

/** Stand-in for AppLovin MAX's ad format (no AppLovin SDK here); fever.MaxAdCallback only holds one. */
public class MaxAdFormat {
}

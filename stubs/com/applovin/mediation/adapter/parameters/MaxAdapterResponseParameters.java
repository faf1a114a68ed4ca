package com.applovin.mediation.adapter.parameters;

/** Stand-in for AppLovin MAX's adapter response parameters type (no AppLovin SDK here); fever.AdapterResponseTask passes one on. */
public interface MaxAdapterResponseParameters {
}

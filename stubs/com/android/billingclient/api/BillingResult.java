// Stand-in for Google Play Billing (not served here): the outcome of a billing call.
package com.android.billingclient.api;

public final class BillingResult {
    /**
     * Public fields, unlike the library's getters.
     */
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}

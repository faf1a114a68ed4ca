// Stand-in for Google Play Billing (not served here): one purchase, as its JSON and signature.
package com.android.billingclient.api;

public final class Purchase {
    public final String originalJson;
    public final String signature;

    /**
     * Nothing parsed, unlike the library.
     */
    public Purchase(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }
}

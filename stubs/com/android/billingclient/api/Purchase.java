// Stand-in for the Google Play Billing client (not served here): a completed purchase. The stand-in
// client never makes one: every purchase answers unpaid (see BillingClient).
package com.android.billingclient.api;

public class Purchase {
    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}

// Stand-in for the Google Play Billing client (not served here): a completed purchase (made only
// when test code switches purchases on, see BillingClient).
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

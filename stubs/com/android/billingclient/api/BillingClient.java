// Stand-in for the Google Play Billing client (not served here): there is no Play Store here, so the
// user never pays. startConnection answers OK; launchBillingFlow, once connected, answers OK (the flow
// was shown) and then tells the PurchasesUpdatedListener USER_CANCELED with no purchase.
// Only test code may make purchases succeed: the switch `purchasesSucceedForTests` is package-private,
// so it is set from a test class in package com.android.billingclient.api; with it on, the listener
// gets OK and one Purchase of the requested sku. No app code sets it.
// Callbacks are posted on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class BillingClient {
    static boolean purchasesSucceedForTests = false;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        mainHandler.post(() -> stateListener.onBillingSetupFinished(BillingResponse.OK));
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) return BillingResponse.SERVICE_DISCONNECTED;
        boolean paid = purchasesSucceedForTests;
        mainHandler.post(() -> {
            if (paid) {
                listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(new Purchase(params.getSku())));
            } else {
                listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
            }
        });
        return BillingResponse.OK;
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static class BillingResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }
}

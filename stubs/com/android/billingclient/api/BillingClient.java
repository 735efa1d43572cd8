// Stand-in for Google Play Billing's client (not served; a billing service is not rebuilt). No
// store is reached: every purchase flow answers that billing is unavailable and buys nothing, so
// the app stays unpaid. Only a test's own call to the purchase screen's success path marks a user
// paid.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;

    /** Hears the outcome of a purchase flow: a response code and the products bought. */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, List<String> purchasedProductIds);
    }

    private final PurchasesUpdatedListener listener;

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Would show the store's payment sheet for the product; here it reports BILLING_UNAVAILABLE. */
    public int launchBillingFlow(Activity activity, String productId) {
        listener.onPurchasesUpdated(BILLING_UNAVAILABLE, Collections.emptyList());
        return BILLING_UNAVAILABLE;
    }
}

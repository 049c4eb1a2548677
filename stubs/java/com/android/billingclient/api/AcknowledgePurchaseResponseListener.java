// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (com.android.billingclient, 3.x API), not served here.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}

// Stand-in for Google Play Billing's BillingClientStateListener (com.android.billingclient, 3.x API), not served here.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}

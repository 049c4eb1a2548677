// Stand-in for Google Play Billing's SkuDetailsResponseListener (com.android.billingclient, 3.x API), not served here.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}

// Stand-in for Google Play Billing's PurchaseHistoryResponseListener (com.android.billingclient, 3.x API), not served here.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}

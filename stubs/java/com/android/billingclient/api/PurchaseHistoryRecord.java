// Stand-in for Google Play Billing's PurchaseHistoryRecord (com.android.billingclient, 3.x API), not served here.
// The stand-in's history is always empty, so none is ever made.
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
    private PurchaseHistoryRecord() {
    }
}

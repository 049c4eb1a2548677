// Stand-in for Google Play Billing's SkuDetails (com.android.billingclient, 3.x API), not served here.
// The stand-in BillingClient makes one per SKU asked for; it knows no real price.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;
    private final String description;

    SkuDetails(String sku, String price, String description) {
        this.sku = sku;
        this.price = price;
        this.description = description;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}

// Tests only: makes the billing stand-in paid. It sits in the stand-in's package, whose owned list and Purchase
// constructor are package-private, so no app code can reach them.
package com.android.billingclient.api

object OwnedPurchases {
    /** The account owns a purchased, not yet acknowledged sku. */
    fun add(sku: String, token: String): Purchase = Purchase(sku, token).also { BillingClient.OWNED_PURCHASES.add(it) }

    fun clear() = BillingClient.OWNED_PURCHASES.clear()
}

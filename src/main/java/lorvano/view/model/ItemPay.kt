/*
 * Wraps a Play Billing SkuDetails with a mutable flag for whether it was bought.
 */
package lorvano.view.model

import com.android.billingclient.api.SkuDetails

class ItemPay(
        val skuDetails: SkuDetails,
        var isBought: Boolean = false
)

/*
 * Billing callbacks for item lists, purchase checks, error codes and purchases by sku.
 */
package lorvano.listener

import lorvano.view.model.ItemPay

interface BillingPayListener {
    fun getBillingList(list: List<ItemPay>)
    fun checkPurchase(disable: Boolean)
    fun errorToast(billingResponseCode: String)
    fun purchase(sku: String)
}

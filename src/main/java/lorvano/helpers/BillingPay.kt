/*
 * Wraps a Play Billing client for one-time in-app products: it connects, loads product details,
 * starts purchases and tracks owned purchases, reporting results through a BillingPayListener.
 * init must be called first, since it stores the listener and starts the connection. While no
 * product list has been loaded, init connects and then either loads product details or checks
 * owned purchases. Purchases found in the cache or returned from a purchase flow are kept in
 * listPurchase and acknowledged, and getItems marks each product as bought from that list.
 */
package lorvano.helpers

import lorvano.listener.BillingPayListener
import lorvano.view.model.ItemPay
import lorvano.ninedash.R

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import org.jetbrains.anko.doAsync

class BillingPay(val context: Context) : PurchasesUpdatedListener, PurchaseHistoryResponseListener {

    /**
     * Replaced on every init call, so all callbacks go to the latest listener and nothing is
     * reported before init sets one.
     */
    private var listener: BillingPayListener? = null
    /**
     * Built with this object as the purchases listener, so the results of buy arrive in
     * onPurchasesUpdated.
     */
    private var billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build()
    /**
     * Stays null until the first product details response arrives, and init treats a non-null
     * value as already connected and loaded.
     */
    private var listItemBuy: MutableList<ItemPay>? = null
    private var listPurchase: MutableList<Purchase> = mutableListOf()

    /**
     * With no loaded product list, it opens a connection and, only on an OK setup result, runs
     * getItems or checkPurchaseInHistory depending on needItems. With a list already loaded, it
     * reports the cached state at once. A setup result other than OK leads to no listener
     * callback.
     */
    fun init(listener: BillingPayListener, needItems: Boolean = false) {
        this.listener = listener
        if (listItemBuy == null) {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {}
                override fun onBillingSetupFinished(billingResponseCode: BillingResult) {
                    if (billingResponseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                        if (needItems) {
                            getItems()
                        } else {
                            checkPurchaseInHistory()
                        }
                    }
                }
            })
        } else {
            checkPurchase()
        }
    }

    private fun checkPurchase() {
        listener?.checkPurchase(listPurchase.isNotEmpty())
        // The non-null assertion relies on init calling this only when listItemBuy is already set.
        listener?.getBillingList(listItemBuy!!.toList())
    }

    /**
     * Reads the client's local purchase cache synchronously. If it holds no purchase in PURCHASED
     * state, the answer comes later from the history query through onPurchaseHistoryResponse.
     * Otherwise the owned purchases are acknowledged, replace listPurchase, and the listener hears
     * true at once.
     */
    internal fun checkPurchaseInHistory() {
        val result = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        val purchased = result.purchasesList?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (purchased.isNullOrEmpty()) {
            billingClient.queryPurchaseHistoryAsync(
                BillingClient.SkuType.INAPP,
                this
            )
        } else {
            purchased.forEach { verificationPurchase(it) }
            listPurchase = purchased.toMutableList()
            listener?.checkPurchase(true)
        }
    }

    /**
     * Only purchased, not yet acknowledged purchases are sent for acknowledgement, on a background
     * thread. The result is only logged, so the listener never learns whether it succeeded.
     */
    private fun verificationPurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
            doAsync {
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) {
                    if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.d("Billing", "BillingClient.BillingResponseCode.OK")
                    }
                }
            }
        }
    }

    internal fun getItems() {
        // The eight BILLINGPRODUCT ids plus two further ids are queried together as one-time
        // products.
        val skuList = listOf(
            BILLINGPRODUCT.COFFE, BILLINGPRODUCT.BEER, BILLINGPRODUCT.TICKET, BILLINGPRODUCT.HAMBURGER,
            BILLINGPRODUCT.GIN, BILLINGPRODUCT.PIZZAPINE, BILLINGPRODUCT.PIZZA, BILLINGPRODUCT.DINNER, "998", "995"
        )
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

        this.billingClient.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
            listItemBuy = mutableListOf()
            // The list is rebuilt on every response. Because it starts empty, a null or empty
            // details list leaves it empty, and the listener still receives that empty list.
            if (listItemBuy!!.size != skuDetailsList?.size && skuDetailsList != null) {
                for (itemPay in skuDetailsList) {
                    // Bought state comes from listPurchase, which only checkPurchaseInHistory or
                    // onPurchasesUpdated fill. When init runs getItems directly, that list may
                    // still be empty, so every item shows as not bought.
                    val isBought = listPurchase.map { it.sku }.any { it == itemPay.sku }
                    listItemBuy?.add(ItemPay(itemPay, isBought))
                }
            }
            listener?.getBillingList(listItemBuy!!.toList())
        }
    }

    /**
     * The outcome is delivered later to onPurchasesUpdated rather than returned here.
     */
    fun buy(itemPay: SkuDetails, activity: Activity) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(itemPay)
            .build()
        this.billingClient.launchBillingFlow(activity, flowParams)
    }

    override fun onPurchasesUpdated(responseCode: BillingResult, purchases: MutableList<Purchase>?) {
        if (responseCode.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases != null
        ) {
            // Only PURCHASED entries are recorded and acknowledged, pending ones are skipped, and
            // a successful update sends the listener no callback.
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    listPurchase.add(purchase)
                    verificationPurchase(purchase)
                }
            }
        } else if (responseCode.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            listener?.errorToast(context.getString(R.string.purchase_cancel))
        } else {
            listener?.errorToast(context.getString(R.string.error_check_buy))
        }
    }

    /**
     * The response code is not checked: a non-empty history list makes the listener hear true, and
     * a null or empty one false.
     */
    override fun onPurchaseHistoryResponse(responseCode: BillingResult, purchasesResult: MutableList<PurchaseHistoryRecord>?) {
        if (purchasesResult.isNullOrEmpty()) {
            listener?.checkPurchase(false)
        } else {
            listener?.checkPurchase(true)
        }
    }
}

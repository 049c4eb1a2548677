/*
 * Backs the remove-ads purchase screen: it registers itself with the shared BillingPay as its
 * listener, then receives the product list, purchase results and errors through the listener
 * overrides. Those overrides fill the adapter, flag bought items and drive the loadingBilling,
 * purchase and errorBilling LiveData that the screen observes.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.adapter.AdapterItemPay
import lorvano.helpers.BillingPay
import lorvano.listener.BillingPayListener
import lorvano.ninedash.R
import lorvano.view.model.ItemPay
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NoAdsVM(private val mContext: Context) :
    ViewModel(), BillingPayListener {

    val adapterItemPay = AdapterItemPay(listOf(), this)

    private val billing: BillingPay = App.globalComponent(mContext).billingPay()

    var loadingBilling: MutableLiveData<Boolean>
    val purchase = MutableLiveData<Unit>()
    var errorBilling: MutableLiveData<String>

    init {
        loadingBilling = MutableLiveData(true)
        errorBilling = MutableLiveData()
        // Loading stays true until the listener reports either the product list or a purchase
        // check.
        billing.init(this, true)
    }

    override fun getBillingList(list: List<ItemPay>) {
        adapterItemPay.setItems(list)
        loadingBilling.value = false
    }

    override fun purchase(sku: String) {
        // The sku must match an item already in the adapter, because a missing match makes the
        // cast of null throw.
        val itemPay = adapterItemPay.itemPay.find { it.skuDetails.sku == sku } as ItemPay

        itemPay.isBought = true
        // Only the changed row is refreshed, found by its position in the adapter list.
        adapterItemPay.notifyItemChanged(adapterItemPay.itemPay.indexOf(itemPay))
        purchase.value = Unit
    }

    fun buy(view: View, itemPay: ItemPay) {
        // An item already bought only shows a toast, so the same product is not bought twice.
        if (!itemPay.isBought) {
            App.globalComponent(view.context).billingPay().buy(
                itemPay.skuDetails,
                view.context as Activity
            )
        } else {
            Toast.makeText(
                view.context, view.context.getString(R.string.no_rebuy),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun checkPurchase(disable: Boolean) {
        // The disable flag is not read; any purchase check only ends the loading state.
        loadingBilling.value = false
    }


    override fun errorToast(billingResponseCode: String) {
        message(billingResponseCode)
    }

    private fun message(msg: String) {
        Toast.makeText(mContext.applicationContext, msg, Toast.LENGTH_LONG).show()
    }


}

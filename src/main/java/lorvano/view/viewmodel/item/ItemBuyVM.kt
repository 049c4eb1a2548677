/*
 * Picks the Lottie animation for a purchase item from its SKU id. "6" and "7" share pizza, while
 * "0", any unlisted id such as "2", and unknown ids all fall back to coffee. Some entries pass a
 * list of four -125 values.
 */
package lorvano.view.viewmodel.item

import lorvano.core.model.ConfigLottie
import lorvano.ninedash.R
import lorvano.view.model.ItemPay

import androidx.databinding.BaseObservable

class ItemBuyVM(val itemPay: ItemPay) : BaseObservable() {

    fun image(): ConfigLottie {
        return when (itemPay.skuDetails.sku) {
            "0" -> ConfigLottie(R.raw.coffee)
            "1" -> ConfigLottie(
                R.raw.beer, listOf(-125, -125, -125, -125)
            )
            "3" -> ConfigLottie(R.raw.movie)
            "4" -> ConfigLottie(R.raw.hamburger)
            "5" -> ConfigLottie(
                R.raw.gin, listOf(-125, -125, -125, -125)
            )
            "6", "7" -> ConfigLottie(
                R.raw.pizza, listOf(-125, -125, -125, -125)
            )
            "8" -> ConfigLottie(R.raw.dinner)
            else -> ConfigLottie(R.raw.coffee)
        }
    }
}

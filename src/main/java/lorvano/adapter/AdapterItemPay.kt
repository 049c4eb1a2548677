/*
 * Shows purchasable items as data-bound rows, with an ItemBuyVM for each row's item and one
 * NoAdsVM instance shared by all rows.
 */
package lorvano.adapter

import lorvano.m365dashboard.databinding.ItemPayBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.model.ItemPay
import lorvano.view.viewmodel.NoAdsVM
import lorvano.view.viewmodel.item.ItemBuyVM

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class AdapterItemPay(
    var itemPay: List<ItemPay>,
    private val noAdsVM: NoAdsVM
) :
    RecyclerView.Adapter<AdapterItemPay.DeviceHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
        return DeviceHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pay, parent, false))
    }

    override fun getItemCount() = itemPay.size

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        holder.mBinding.setVariable(BR.model, ItemBuyVM(itemPay[position]))
        // Every row is bound to the same NoAdsVM object, not a copy per row.
        holder.mBinding.setVariable(BR.noads, noAdsVM)
    }

    inner class DeviceHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding = DataBindingUtil.bind<ItemPayBinding>(itemView)!!
    }

    /**
     * The list reference is swapped and all rows are redrawn.
     */
    fun setItems(list: List<ItemPay>) {
        itemPay = list
        notifyDataSetChanged()
    }
}

/*
 * Lists battery details as three kinds of rows: a header, battery info entries and cell-pack
 * entries, all drawn from one untyped list. getItemViewType maps each element's class to a view
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder attaches the
 * matching view model and flushes the binding at once. Only battery-info rows receive the
 * callback, through which they report BatterInfoAdapterState. The owner can swap the whole list
 * with reset or redraw one row with updatePosition.
 */
package lorvano.adapter

import lorvano.core.model.BatteryInfo
import lorvano.core.model.Cellpack
import lorvano.m365dashboard.databinding.ItemBatteryInfoBinding
import lorvano.m365dashboard.databinding.ItemCellPackBinding
import lorvano.m365dashboard.databinding.ItemHeaderBatteryInfoBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.fragment.state.BatterInfoAdapterState
import lorvano.view.model.HeaderInfo
import lorvano.view.viewmodel.item.ItemCellPackVM
import lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM
import lorvano.view.viewmodel.item.ItemInfoBatteryVM

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class AdapterInfoBattery(
    var mItems: List<Any>,
    val callback: (BatterInfoAdapterState) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type ids: 0 header, 1 battery info, 2 cell pack.
     */
    private var headerInfo = 0
    private val batteryInfo = 1
    private val cellpack = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == headerInfo) {
            HeaderDeviceHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.item_header_battery_info, parent, false)
            )
        } else if (viewType == batteryInfo) {
            DeviceHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.item_battery_info, parent, false)
            )
        } else {
            CellPackHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.item_cell_pack, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun getItemViewType(position: Int): Int {
        val element = mItems[position]

        // Any element that is neither HeaderInfo nor BatteryInfo is treated as a Cellpack, and the
        // cast in onBindViewHolder throws if it is not one.
        return when {
            element is HeaderInfo -> headerInfo
            element is BatteryInfo -> batteryInfo
            else -> cellpack
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding dispatches on the holder class, not the element. This works only because
        // onCreateViewHolder creates exactly these three holder types from the same type mapping.
        when (holder) {
            is HeaderDeviceHolder -> {
                holder.mBinding.setVariable(BR.model, ItemHeaderInfoBatteryVM(mItems[position] as HeaderInfo))
                holder.mBinding.executePendingBindings()
            }
            is DeviceHolder -> {
                holder.mBinding.setVariable(BR.model, ItemInfoBatteryVM(mItems[position] as BatteryInfo, callback))
                holder.mBinding.executePendingBindings()
            }
            is CellPackHolder -> {
                holder.mBinding.setVariable(BR.model, ItemCellPackVM(mItems[position] as Cellpack))
                holder.mBinding.executePendingBindings()
            }
            else -> {
                TODO("NO DEBERIA DE PASAR POR AQUÍ")
            }
        }
    }

    inner class HeaderDeviceHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding = DataBindingUtil.bind<ItemHeaderBatteryInfoBinding>(itemView)!!
    }

    inner class DeviceHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding = DataBindingUtil.bind<ItemBatteryInfoBinding>(itemView)!!
    }

    inner class CellPackHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding = DataBindingUtil.bind<ItemCellPackBinding>(itemView)!!
    }

    /**
     * Replaces the list reference and redraws every row, with no per-item animations.
     */
    fun reset(listElement: List<Any>) {
        mItems = listElement
        notifyDataSetChanged()
    }

    /**
     * Redraws one row from the current list, for an element that changed without the list being
     * replaced.
     */
    fun updatePosition(position: Int) {
        notifyItemChanged(position)
    }
}

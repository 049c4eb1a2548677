/*
 * Shows a list of stats in a recycler and picks a layout for each item by its type.
 * HeaderDataStats entries use item_stats, and every other item uses item_more_stats. setList
 * replaces the list and redraws it. Each time a HeaderDataStats row is shown, it is bound to a new
 * ItemStatsVM.
 */
package lorvano.adapter

import lorvano.core.model.HeaderDataStats
import lorvano.m365dashboard.databinding.ItemMoreStatsBinding
import lorvano.m365dashboard.databinding.ItemStatsBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.viewmodel.item.ItemStatsVM

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class AdapterStats(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataStatsList: List<Any> = listOf()
    /**
     * View-type codes: getItemViewType picks one for each item and onCreateViewHolder inflates by
     * it.
     */
    private var NORMALITEM: Int = 0
    private val ITEMMORE = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == NORMALITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_stats, parent, false)
            StatHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_more_stats, parent, false)
            MoresStats(view)
        }
    }

    override fun getItemCount(): Int {
        return dataStatsList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if(dataStatsList[position] is HeaderDataStats) NORMALITEM else ITEMMORE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
          if (holder is StatHolder) {
            // The cast holds because a StatHolder is created only for the NORMALITEM type, which
            // getItemViewType gives only to HeaderDataStats.
            val itemVM = ItemStatsVM(dataStatsList[position] as HeaderDataStats)
            holder.mBinding.setVariable(BR.model, itemVM)
            // Forces the binding to run now, so the row shows its values before it is drawn.
            holder.mBinding.executePendingBindings()
        }
    }

    fun setList(dataStats: List<Any>) {
        dataStatsList = dataStats
        // The list is kept as given, not copied, and the whole view is redrawn.
        notifyDataSetChanged()
    }

    //Holders
    inner class StatHolder(inflate: View): RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemStatsBinding = DataBindingUtil.bind(itemView)!!
    }

    inner class MoresStats(inflate: View): RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemMoreStatsBinding = DataBindingUtil.bind(itemView)!!
    }
}

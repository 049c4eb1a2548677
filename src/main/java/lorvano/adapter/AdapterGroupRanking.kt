/*
 * Renders a ranking list that mixes group headers and scooter entries in one RecyclerView.
 * getItemViewType picks the row layout from each element's runtime type: Room elements become
 * group rows, and every other element becomes a scooter row. onBindViewHolder binds the matching
 * view model with the shared bottom-sheet listener.
 */
package lorvano.adapter

import lorvano.listener.BottomSheetListener
import lorvano.m365dashboard.databinding.ItemGroupRankingBinding
import lorvano.m365dashboard.databinding.ItemScooterRankingBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.model.Room
import lorvano.view.model.Scooter
import lorvano.view.viewmodel.item.ItemGroupVM
import lorvano.view.viewmodel.item.ItemScooterVM

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class AdapterGroupRanking(
    val listRoom: List<Any>,
    private val bottomSheetListener: BottomSheetListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids: 0 for Room rows and 1 for everything else.
     */
    private var ROOM = 0
    private val SCOOTER = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == ROOM)
            SimpleViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_group_ranking, parent, false)
            )
        else
            ScooterViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_scooter_ranking, parent, false)
            )

    }

    override fun getItemCount() = listRoom.size

    override fun getItemViewType(position: Int) = when (listRoom[position]) {
        is Room -> ROOM
        else -> SCOOTER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any non-Room element is cast to Scooter, so an element of another type throws
        // ClassCastException here.
        when (val item = listRoom[position]) {
            is Room -> {
                val aux = holder as SimpleViewHolder
                // No executePendingBindings call follows, so the new model is applied on the
                // binding's next scheduled pass.
                aux.mBinding.setVariable(BR.model, ItemGroupVM(item, bottomSheetListener))
            }

            else -> {
                val aux = holder as ScooterViewHolder
                // The scooter view model receives the total list size, which counts group rows as
                // well as scooters.
                aux.mBinding.setVariable(BR.model, ItemScooterVM(item as Scooter, listRoom.size, bottomSheetListener))
            }
        }
    }

    inner class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding = DataBindingUtil.bind<ItemGroupRankingBinding>(itemView)!!
    }

    inner class ScooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding = DataBindingUtil.bind<ItemScooterRankingBinding>(itemView)!!
    }
}

/*
 * Shows a fixed list of OptionSheetOnMovement entries as rows inflated from
 * item_option_on_movement. Each bind wraps one entry and the shared BottomSheetBasicListener in an
 * ItemOptionOnMovementVM set as the row's model, so row clicks reach the listener through it.
 */
package lorvano.view.fragment.bottonsheetOptions.view.adapter

import lorvano.core.model.OptionSheetOnMovement
import lorvano.listener.BottomSheetBasicListener
import lorvano.m365dashboard.databinding.ItemOptionOnMovementBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class AdapterOptionOnMovement (
        val list: List<OptionSheetOnMovement>,
        private val listenerView: BottomSheetBasicListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_option_on_movement, parent, false)
        return OptionItemOnMovement(view)
    }

    override fun getItemCount()= list.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns OptionItemOnMovement; a new view
        // model is made on every bind, so a recycled row never keeps the previous entry's model.
        val item = holder as OptionItemOnMovement
        item.mBinding.setVariable(BR.model, ItemOptionOnMovementVM(list[position], listenerView))
    }


    /**
     * ViewHolder of an option item
     */
    class OptionItemOnMovement(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemOptionOnMovementBinding = DataBindingUtil.bind(itemView)!!
    }
}

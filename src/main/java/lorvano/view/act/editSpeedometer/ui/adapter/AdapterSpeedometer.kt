/*
 * Shows shared speedometer themes as a RecyclerView list. Each row gets an ItemThemeSpeedometerVM
 * through data binding and draws two preview gauges with ThemeUtil: the theme's first
 * configuration goes into the principal view and its second into the secondary view. setList swaps
 * in a new list, and removeTheme drops one row with a targeted notification. Taps inside a row
 * reach the owner through callbackTheme, which passes through the item view model unchanged.
 */
package lorvano.view.act.editSpeedometer.ui.adapter

import lorvano.helpers.printLogD
import lorvano.m365dashboard.databinding.ItemThemeSpeedometerBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.act.editSpeedometer.viewmodel.ItemThemeSpeedometerVM
import lorvano.view.model.ThemeDto
import lorvano.view.util.ThemeUtil

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * nameRanking is handed to every row's view model, where it decides whether the delete control is
 * visible.
 */
class AdapterSpeedometer(
    private val nameRanking: String,
    private val callbackTheme: (CallbackTheme) -> Unit
) :
    RecyclerView.Adapter<AdapterSpeedometer.SpeedMeterHolder>() {

    /**
     * setList stores the caller's list object itself, so removeTheme also removes the entry from
     * that caller's list.
     */
    private var listThemes: MutableList<ThemeDto> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedMeterHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_theme_speedometer, parent, false)
        return SpeedMeterHolder(view)
    }

    /**
     * The view model is replaced on every bind, so a recycled holder never keeps the theme of its
     * previous row.
     */
    override fun onBindViewHolder(
        holder: SpeedMeterHolder,
        position: Int
    ) {
        val data = listThemes[position]
        holder.mBinding.setVariable(BR.viewModel, ItemThemeSpeedometerVM(nameRanking, callbackTheme, data))
        // Each gauge is set up in its own try block, so a failure only logs and leaves that one
        // preview unset. A theme with a single configuration throws IndexOutOfBounds here, and the
        // principal preview still shows.
        try {
            val speedometer = ThemeUtil.getSpeedometer(
                holder.mBinding.root,
                data.configSpeedometer[0].speedometerStyle,
                R.id.speedometerConstraint
            )
            ThemeUtil.speedometerConfig(speedometer, data.configSpeedometer[0])
        } catch (e: Exception) {
            printLogD(this::class, Log.getStackTraceString(e))
        }
        try {
            val speedometer = ThemeUtil.getSpeedometer(
                holder.mBinding.root,
                data.configSpeedometer[1].speedometerStyle,
                R.id.includeSecondarySpeedometer
            )
            ThemeUtil.speedometerConfig(speedometer, data.configSpeedometer[1])
        } catch (e: Exception) {
            printLogD(this::class, Log.getStackTraceString(e))
        }
        // Applies the pending binding at once, so a recycled row does not show the old theme for a
        // frame before the new one appears.
        holder.mBinding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return listThemes.size
    }

    /**
     * Every row is rebound, since there is no way to know which themes changed.
     */
    fun setList(list: MutableList<ThemeDto>) {
        listThemes = list
        notifyDataSetChanged()
    }

    class SpeedMeterHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        /**
         * This throws at creation if the inflated layout has no data binding.
         */
        val mBinding = DataBindingUtil.bind<ItemThemeSpeedometerBinding>(itemView)!!
    }

    fun removeTheme(themeDto: ThemeDto) {
        // indexOf matches by equals and finds only the first equal entry; a theme not in the list
        // is ignored.
        val indexOf = listThemes.indexOf(themeDto)
        if (indexOf != -1) {
            listThemes.removeAt(indexOf)
            notifyItemRemoved(indexOf)
        }
    }
}

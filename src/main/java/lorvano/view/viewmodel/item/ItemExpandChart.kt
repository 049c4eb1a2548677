/*
 * Item view model for the chart history header. It mirrors the expand switch into options and
 * reports the change through callback, opens a date-range filter dialog, and starts the stats
 * screen. Presenters are typed as Any, and filtering runs only when one is a CharHistoryVM. The
 * companion binding adapter wires a chip's close icon to the same filter call without dates.
 */
package lorvano.view.viewmodel.item

import lorvano.core.model.OptionCharts
import lorvano.m365dashboard.databinding.DialogFilterBinding
import lorvano.ninedash.R
import lorvano.view.StatsFromDatabase
import lorvano.view.fragment.chartHistory.view.adapter.ChartHistoryActionView
import lorvano.view.fragment.chartHistory.viewModel.CharHistoryVM
import lorvano.view.viewmodel.DialogFilterChart

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Switch

import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import com.google.android.material.chip.Chip

class ItemExpandChart(var options : OptionCharts,
                      val callback: (ChartHistoryActionView) -> Unit,
                      val position : Int) : BaseObservable() {


    /**
     * The view must be a Switch, or the cast throws; options is updated before the callback so the
     * receiver sees the new state.
     */
    fun onClickSwitch(view: View) {
        options.expand = (view as Switch).isChecked
        callback.invoke(ChartHistoryActionView.SwitchExpandElementsTapped(options.expand))
    }

    companion object {
        @JvmStatic
        @BindingAdapter("bind:closeIconListener", "bind:presenterCloseIcon")
        fun Chip.closeChip(closeIcon : Boolean, presenter: Any) {
            setOnCloseIconClickListener { _ ->
                run {
                    if (closeIcon && presenter is CharHistoryVM) {
                        presenter
                                .filterCharByDates(context, false)
                    }
                }
            }
        }
    }

    fun filterCharts(context: Context, presenter: Any) {
        // The dialog's DialogFilterChart holds the chosen range; timeInit and timeEnd are read
        // when OK is pressed, and Cancel does nothing.
        val binding : DialogFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filter,
                null, false)
        val viewModel = DialogFilterChart()
        binding.model = viewModel
        val builder = AlertDialog.Builder(context)
        builder
                .setView(binding.root)
                .setTitle(context.getString(R.string.filter_title))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    if (presenter is CharHistoryVM) {
                        presenter
                                .filterCharByDates(binding.root.context, true,
                                        viewModel.timeInit, viewModel.timeEnd)
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
        builder.create().show()
    }

    fun showStats(context: Context) {
        // Opens StatsFromDatabase with an Intent carrying no extras.
        context.startActivity(Intent(context, StatsFromDatabase::class.java))
    }

}

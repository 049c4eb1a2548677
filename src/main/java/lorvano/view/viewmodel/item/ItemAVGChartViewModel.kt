/*
 * Draws a bar chart of DateCharAvgSpeed items through a static data-binding adapter, while the
 * view model instance only carries the header data for the item layout. Each item becomes one bar
 * whose height is its totalKm and whose x position is its list index. Value labels and x-axis
 * labels use formatters built from the same list, so an x position can be mapped back to its item.
 * The chart is then styled as a static display: y axes, legend, zoom and touch are turned off, and
 * text takes the theme color.
 */
package lorvano.view.viewmodel.item

import lorvano.core.model.DateCharAvgSpeed
import lorvano.core.model.DateChartAvgHeader
import lorvano.helpers.getColorForTheme
import lorvano.helpers.getThemeAccentColor
import lorvano.view.util.ValueFormatterDate

import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

import kotlin.jvm.JvmStatic

class ItemAVGChartViewModel(
    val listValues: DateChartAvgHeader
) :
    BaseObservable() {

    companion object {
        /**
         * JvmStatic lets the generated binding code call this as a plain static method.
         */
        @JvmStatic
        @BindingAdapter("android:setPieData", "android:animation")
        fun setItemDecoration(view: BarChart, data: List<DateCharAvgSpeed>, animation: Boolean) {
            // An empty list returns early, so the chart keeps whatever it showed before.
            if (data.isEmpty()) return

            val entries = mutableListOf<BarEntry>()

            // Iterates from the last index down to 0, but each entry's x is its own index, so with
            // 3 items the bars still sit at x = 0, 1, 2.
            var i = data.size - 1
            while (i >= 0) {
                val sprint = data[i]
                entries.add(BarEntry(i.toFloat(), sprint.totalKm.toFloat()))
                i--
            }
            val dataSet = BarDataSet(entries, null)
            dataSet.valueFormatter =
                lorvano.view.util.ValueFormatter(data)
            val barData = BarData(dataSet)
            barData.setValueTextSize(15f)

            view.xAxis.valueFormatter = ValueFormatterDate(data)
            dataSet.apply {
                color = getThemeAccentColor(view.context)
            }
            barData.apply {
                // With granularity 1 on the x axis, a width of 0.9 leaves a 0.1 gap between
                // neighbouring bars.
                barWidth = 0.9f
            }
            view.apply {
                this.data = barData
                animateY(2000)
                xAxis.granularity = 1.0f
                setGridBackgroundColor(128)
                setBorderColor(255)
                // Both y axes are disabled and their labels hidden, so only bars, value labels and
                // x labels remain.
                axisRight.apply {
                    isEnabled = false
                }
                axisLeft.apply {
                    isEnabled = false
                }
                setDrawGridBackground(true)
                axisRight.apply {
                    setDrawLabels(false)
                }
                axisLeft.apply {
                    setDrawLabels(false)
                }
                legend.isEnabled = false
                setPinchZoom(false)
                description = null
                setTouchEnabled(false)
                setDoubleTapToZoomEnabled(false)

                xAxis.apply {
                    isEnabled = true
                    setDrawGridBackground(true)
                    position = XAxis.XAxisPosition.BOTTOM
                    setDrawGridLines(true)
                }

                // One theme-derived color is applied to value text, every axis and the legend.
                val colorForTheme = getColorForTheme(context)
                barData.setValueTextColor(colorForTheme)
                xAxis.textColor = colorForTheme
                axisRight.textColor = colorForTheme
                axisLeft.textColor = colorForTheme
                legend.textColor = colorForTheme

                // Redraws the view and recalculates the chart after the new data and settings are
                // assigned.
                invalidate()
                notifyDataSetChanged()
            }
        }
    }
}

/*
 * Binding adapter that draws a list of DataCharStats as a styled bar chart, one bar per item,
 * placed at its index with height valueY. X-axis labels always come from ValueFormatterStats. For
 * TIME requests the left axis and the data set use ValueFormatterTimer instead of plain numbers.
 * An empty list leaves the chart as it was.
 */
package lorvano.view.viewmodel.item

import lorvano.core.model.DataCharStats
import lorvano.core.model.HeaderDataStats
import lorvano.core.request.RequestType
import lorvano.helpers.getColorForTheme
import lorvano.helpers.getThemeAccentColor
import lorvano.view.util.ValueFormatterStats
import lorvano.view.util.ValueFormatterTimer
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

class ItemStatsVM(val element: HeaderDataStats): BaseObservable() {

	companion object {

		@JvmStatic
		@BindingAdapter(
			value = ["android:setPieDataStats", "android:typeData"]
		)
		/**
		 * Runs when a BarChart in a layout binds both attributes, the data list and the request
		 * type.
		 */
		fun setItemDecoration(
			view: BarChart,
			data: List<DataCharStats>,
			typeData: RequestType
		) {

			// Returns early on an empty list, so the chart keeps whatever it showed before.
			if (data.isEmpty()) return
			val values = arrayListOf<BarEntry>()

			// The index is used as x, so three items give bars at 0, 1 and 2.
			data.forEachIndexed { index, statItem ->
				values.add(BarEntry(index.toFloat(), statItem.valueY.toFloat()))
			}
			val set1 = BarDataSet(values, null)

			if (typeData == RequestType.TIME) {
				set1.valueFormatter = ValueFormatterTimer(data)
				view.axisLeft.valueFormatter = ValueFormatterTimer(data)
			}

			val dataChar = BarData(set1)
			// Values are not drawn on the bars; readings come from the left axis.
			dataChar.setDrawValues(false)
			view.xAxis.valueFormatter = ValueFormatterStats(data)
			view.setData(dataChar)

			set1.color = getThemeAccentColor(view.context)
			// Each bar takes 0.9 of a unit on the x axis, leaving a 0.1 gap between neighbours.
			dataChar.barWidth = 0.9f

			view.animateY(1000)
			// A granularity of 1 keeps x labels on whole indexes, so each label maps to exactly
			// one item.
			view.xAxis.granularity = 1f
			view.setGridBackgroundColor(128)
			view.setBorderColor(255)
			view.axisRight.isEnabled = false
			view.setDrawGridBackground(true)
			view.legend.isEnabled = false
			view.setPinchZoom(false)
			view.description = null
			view.setDoubleTapToZoomEnabled(false)
			view.xAxis.isEnabled = true
			view.setDrawGridBackground(true)
			view.xAxis.position = XAxis.XAxisPosition.BOTTOM
			view.xAxis.setDrawGridLines(true)

			val color = getColorForTheme(view.context)
			dataChar.setValueTextColor(color)
			view.xAxis.textColor = color
			view.axisRight.textColor = color
			view.axisLeft.textColor = color
			view.legend.textColor = color
			view.axisLeft.setLabelCount(4, false)
			view.setDrawBarShadow(false)
			view.setDrawValueAboveBar(true)
			view.setPinchZoom(false)
			// The grid background ends up off, because this last call wins over the earlier true
			// calls.
			view.setDrawGridBackground(false)
		}
	}

}

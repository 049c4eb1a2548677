/*
 * Fills an MPAndroidChart line chart with data from a recorded sprint and styles it. The
 * constructor builds an ordered list of series configurations and inserts GPS speed and altitude
 * when the sprint has a route. The optionSelected flags pick series by matching index. setLine
 * turns each chosen series into a LineDataSet in listLine, and the whole list becomes the chart's
 * single LineData. The description shows the distance in km or miles, depending on the speed-unit
 * preference.
 */
package lorvano.view.model

import lorvano.App
import lorvano.core.model.EntriesCharConfig
import lorvano.core.model.SprintWithValues
import lorvano.core.request.RequestType
import lorvano.helpers.formatter
import lorvano.helpers.getColorForTheme
import lorvano.ninedash.R
import lorvano.view.util.MyXAxisValueFormatter
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class ChartAdapter(view: BarLineChartBase<LineData>, optionSelected: BooleanArray, data: SprintWithValues = SprintWithValues()) {
    private var listEntries: List<EntriesCharConfig> = emptyList()
    private val color = getColorForTheme(view.context)
    private val listLine: MutableList<LineDataSet> = mutableListOf()

    init {
        // Order matters because optionSelected indexes into this list; without a route the seven
        // series are speed, battery, voltage, amperes, power, ECU temperature and battery
        // temperature.
        listEntries = arrayOf(
            EntriesCharConfig(view.context,RequestType.SPEED, view.context.getString(R.string.speed),sprintValuesList = data),
            EntriesCharConfig(
                view.context,
                RequestType.BATTERY_PERCENT,
                view.context.getString(R.string.battery),
                sprintValuesList = data),
            EntriesCharConfig(view.context,RequestType.VOLTAGE, view.context.getString(R.string.title_voltage),sprintValuesList = data),
            EntriesCharConfig(view.context,RequestType.AMPERE, view.context.getString(R.string.amperios),sprintValuesList = data),
            EntriesCharConfig(view.context,RequestType.POWER, view.context.getString(R.string.power),sprintValuesList = data),
            EntriesCharConfig(view.context,RequestType.TEMP_ECU, "TECU",sprintValuesList = data),
            EntriesCharConfig(view.context,RequestType.TEMP_BAT, view.context.getString(R.string.tbattery_cort),sprintValuesList = data)
        ).toMutableList().apply {
            // With a route the list grows to nine and battery moves to index 2. Each route point
            // takes the time of the sprint value at the same index as its x, so valuesRoute must
            // not be longer than values.
            if(data.sprint.hasRoute){
                // GPS speed goes right after the scooter speed, altitude at the end
                add(
                    1,
                    EntriesCharConfig(
                        view.context,
                    RequestType.SPEED_GPS,
                    view.context.getString(R.string.speedgps),
                        sprintValuesList = data,
                        list = ArrayList(data.valuesRoute.mapIndexed { index, route ->  Entry(data.values[index].time.toFloat(),route.speedGPS.toFloat()) as Entry})),
                    )
                    add(
                        EntriesCharConfig(
                            view.context,
                            RequestType.ALTITUDE,
                            view.context.getString(R.string.altitude),
                            sprintValuesList = data,
                            list = ArrayList(data.valuesRoute.mapIndexed { index, route ->  Entry(data.values[index].time.toFloat(),route.altitude.toFloat()) as Entry})),
                    )
            }
        }

       // A true flag whose index is past the end of listEntries throws IndexOutOfBoundsException,
       // and a shorter array just leaves the later series out.
       optionSelected.forEachIndexed { index, b ->
            if (b) {
                setLine(listEntries[index], listLine)
            }
        }
        // An empty selection still sets a LineData, only with no data sets.
        view.data = LineData(listLine.toList())
        view.xAxis.valueFormatter = MyXAxisValueFormatter()
        // In the miles branch, 10 km becomes 6.2 before formatter(2) is applied.
        view.description.text = if (App.globalComponent(view.context).preferencesHelper().unitSpeed()) {
            "km:" + (data.sprint.km).formatter(2)
        } else {
            "mile:" + (data.sprint.km * 0.62).formatter(
                2
            )}
        view.description.setTextColor(color)
        view.legend.textColor = color
        view.data.setValueTextColor(color)
        view.axisLeft.textColor = color
        view.axisRight.gridColor = color
        // The right axis carries power and altitude in a fixed brown; because this runs after the
        // theme assignment, its grid ends up brown too.
        view.axisRight.textColor = ContextCompat.getColor(view.context, R.color.secondaryDarkColorBrown)
        view.axisRight.gridColor = ContextCompat.getColor(view.context, R.color.secondaryDarkColorBrown)
        view.xAxis.textColor = color
        view.data.isHighlightEnabled = view.data.isHighlightEnabled
        view.isHighlightPerDragEnabled = true
    }

    /**
     * Wraps one configuration's entries in a named, colored data set without point circles and
     * appends it to the given list.
     */
    private fun setLine(entriesCharConfig: EntriesCharConfig, lineDatas: MutableList<LineDataSet>) {
        val set = LineDataSet(entriesCharConfig.list, entriesCharConfig.name).apply {
            color = entriesCharConfig.color
            setDrawCircles(false)
            // Power and altitude plot against the right Y axis and every other series against the
            // left, so their value ranges are scaled separately.
            axisDependency = if (entriesCharConfig.type == RequestType.POWER||entriesCharConfig.type == RequestType.ALTITUDE) {
                YAxis.AxisDependency.RIGHT
            } else {
                YAxis.AxisDependency.LEFT
            }
        }
        lineDatas.add(set)
    }
}

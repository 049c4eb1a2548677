/*
 * Builds the chart entries and line color for one RequestType. If gpsData is given, it sorts the
 * passed list by x and appends the GPS entries. Otherwise each SprintValue becomes an Entry of
 * time against the field that type selects. The color comes from the chart color preferences,
 * matched by request type.
 */
package lorvano.core.model

import lorvano.App
import lorvano.core.request.RequestType

import android.content.Context

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.EntryXComparator

import java.util.Collections

class EntriesCharConfig(
    context: Context,
    val type: RequestType,
    val name: String,
    val list: ArrayList<Entry> = arrayListOf(),
    sprintValuesList: SprintWithValues,
    gpsData: List<Entry> = listOf()
) {

    /**
     * Both init branches overwrite this default, so after construction it holds the matched
     * preference color or 0.
     */
    var color = -1
    /**
     * Read once from preferences when the object is built; later preference changes are not picked
     * up.
     */
    var colors = App.globalComponent(context).preferencesHelper().colorChart(context)
    var maxSpeed:Double=0.0

    init {
        if (gpsData.isNotEmpty()) {
            // Only the entries passed in are sorted by x; the GPS entries are appended after the
            // sort in their own order, and sprintValuesList is not used here.
            Collections.sort(list, EntryXComparator())
            list.addAll(gpsData)
            color = colors.firstOrNull { it.requestType == type }?.color ?: 0
        } else {
            getDataForList(sprintValuesList.values)
            // maxSpeed is set only for SPEED charts built from sprintValuesList. It stays 0.0 for GPS charts
            // and when sprintValuesList.values is empty.
            if(type==RequestType.SPEED){
                // For example, speeds 12.5, 30.0 and 18.0 give maxSpeed 30.0.
                sprintValuesList.values.maxByOrNull { it.speed }.also {
                    maxSpeed = it?.speed ?: 0.0
                }
            }
        }
    }

    /**
     * Appends to list without clearing it, so entries passed in through the constructor stay in
     * front, and the result is not sorted by x.
     */
    private fun getDataForList(data: List<SprintValue>) {
        data.forEach { value ->
            when (type) {
                RequestType.SPEED -> list.add(
                    Entry(
                        value.time,
                        value.speed.toFloat()
                    )
                )
                RequestType.BATTERY_PERCENT -> list.add(
                    Entry(
                        value.time,
                        value.battery.toFloat()
                    )
                )
                RequestType.VOLTAGE -> list.add(
                    Entry(
                        value.time,
                        value.voltage.toFloat()
                    )
                )
                RequestType.AMPERE -> list.add(
                    Entry(
                        value.time,
                        value.ampere.toFloat()
                    )
                )
                RequestType.POWER -> list.add(
                    Entry(
                        value.time,
                        value.power.toFloat()
                    )
                )
                // The temperature fields are passed as they are, while the other fields go through
                // toFloat().
                RequestType.TEMP_ECU -> list.add(Entry(value.time,value.tempEcu))
                RequestType.TEMP_BAT -> list.add(Entry(value.time,value.tempBattery))
                else -> {}
            }
        }
        // Runs even when no entries were added; the first preference entry whose requestType
        // matches wins, else 0.
        color = colors.firstOrNull { it.requestType == type }?.color ?: 0
    }

}

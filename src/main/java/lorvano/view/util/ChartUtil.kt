/*
 * Lets the user pick which chart series to show, and loads a sprint's chart data from the
 * database. The filter dialog reads its flags from preferences and its labels from string
 * resources. On OK it writes the chosen flags back and calls the shared responseChart callback so
 * the chart can redraw. Route and non-route sprints use separate flag arrays and label sets
 * throughout.
 */
package lorvano.view.util

import lorvano.App
import lorvano.core.model.SprintWithValues
import lorvano.ninedash.R

import android.content.Context

import androidx.appcompat.app.AlertDialog

/**
 * Shared by every caller; whichever caller set it last is notified when a filter dialog is
 * confirmed.
 */
var responseChart: (() -> Unit)? = null

fun Context.optionsChangeFilterOfCharts(hasRoute: Boolean): (() -> Unit)? {
    val dataSource = getDataFromPreferences(this, hasRoute)
    // Element 0 holds the flags and element 1 the labels. Ticks in the dialog write into this
    // array, and OK saves it.
    val checkedItems = dataSource.first() as BooleanArray
    val items: Array<CharSequence> = dataSource[1] as Array<CharSequence>

    with(AlertDialog.Builder(this)) {
        setTitle(this@optionsChangeFilterOfCharts.getString(R.string.title_alert_select_notification))
        setMultiChoiceItems(items, checkedItems) { _, which, isChecked ->
            checkedItems[which] = isChecked
        }

        setPositiveButton(android.R.string.ok) { dialog, _ ->
            setDataFromPreferences(this@optionsChangeFilterOfCharts, hasRoute, checkedItems)
            responseChart?.invoke()
            dialog.dismiss()
        }
        setNegativeButton(android.R.string.cancel) { dialog, which -> }
        val dialog = create()
        // Back presses and outside touches do not close the dialog, so it ends only through OK or
        // Cancel.
        dialog.setCancelable(false)
        dialog.show()
    }

    // This returns at once while the dialog is still open, so it is the callback as currently set,
    // not a sign that the user chose.
    return responseChart
}

fun Context.getDataFromChart(idSprint: Long): SprintWithValues? {
    var eventChart: SprintWithValues? = null
    val database = App.globalComponent(this).databaseService()

    try {
        // A missing sprint makes !! throw, and the catch below turns that into a null result; any
        // other NullPointerException in this block does the same.
        eventChart = database.sprintWithValuesDAO().getSprintbyId(idSprint)!!
        if (eventChart.sprint.hasRoute) {
            // Route values are loaded only for sprints that recorded a route.
            eventChart.valuesRoute = database.routesDAO().getValuesRouteById(idSprint)
        }
    } catch (nE: NullPointerException) {
        eventChart = null
    }

    return eventChart
}

private fun getDataFromPreferences(context: Context, hasRoute: Boolean): List<Any?> {
    return when {
        hasRoute -> {
            listOf(
                App.globalComponent(context).preferencesHelper().settingChartFiltersMap(),
                context.resources.getStringArray(R.array.option_char_route)
            )

        }
        else -> {
            listOf(
                App.globalComponent(context).preferencesHelper().getChartFilter(),
                context.resources.getStringArray(R.array.option_char)
            )
        }
    }
}

private fun setDataFromPreferences(
    context: Context,
    hasRoute: Boolean,
    optionsSelected: BooleanArray
) {
    App.globalComponent(context).preferencesHelper()
        .setSettingChartFilters(hasRoute, optionsSelected)
}

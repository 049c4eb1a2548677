/*
 * Builds and maintains the chart history list that a route adapter observes. init loads every
 * sprint route from the database on the IO dispatcher and can narrow the routes to a date range.
 * It puts a header with the last seven days' distance and an options row in front of the routes,
 * then publishes the list through initialConfigAdapter on the main thread. The other methods
 * handle deleting, merging and renaming selected routes, the per-route filter dialog and opening a
 * route full screen. They report row changes back through the LiveData fields declared further
 * down.
 */
package lorvano.view.fragment.chartHistory.viewModel

import lorvano.App
import lorvano.core.model.DateCharAvgSpeed
import lorvano.core.model.DateChartAvgHeader
import lorvano.core.model.OptionCharts
import lorvano.core.model.SprintRoutes
import lorvano.core.model.SprintWithValues
import lorvano.core.service.database.DatabaseApp
import lorvano.core.util.UtilMerge
import lorvano.helpers.printLogD
import lorvano.listener.CharHistoryVMListener
import lorvano.listener.MergeSprints
import lorvano.ninedash.R
import lorvano.view.ChartExpandActivity
import lorvano.view.DeviceConnectActivity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
class CharHistoryVM(private val database: DatabaseApp, var idCharLiving : Long) : ViewModel(), CharHistoryVMListener,
    MergeSprints {

    /**
     * Holds the whole adapter list: the header at index 0, the options row, the routes, and a Unit
     * placeholder when the auto-route message is due.
     */
    var initialConfigAdapter: MutableLiveData<MutableList<Any>> = MutableLiveData()
    private var deleteItem: Disposable? = null

    /**
     * With isFilter false the two dates are ignored and every sprint is listed.
     */
    fun init(
        mContext: Context,
        isFilter: Boolean = false,
        dateInit : Date = Date(),
        dateEnd : Date = Date()
    ) {
        val list = mutableListOf<Any>()

        GlobalScope.launch(Dispatchers.IO) {
            var routes: List<SprintRoutes>? = null
            if (!isFilter) {
                routes = database.sprintWithValuesDAO().getSprints()
            } else {

                // The range check uses a closed range on Date, so routes dated exactly dateInit or
                // dateEnd are kept; the date filtering happens in memory after all sprints are
                // loaded.
                routes = database.sprintWithValuesDAO().getSprints().filter { it.sprint.date in dateInit..dateEnd }
            }
            if (routes != null) {
                // Read once here so every route and visibleChart get the same expand state.
                val expandAllChart = App.globalComponent(mContext).preferencesHelper().isExpandAllChart()
                if (routes.isNotEmpty()) {
                    // The header window runs from seven days ago to now; for example, at 14:00 on
                    // the 10th it covers 14:00 on the 3rd through 14:00 on the 10th.
                    val calendar2: Calendar = Calendar.getInstance()
                    calendar2.add(java.util.Calendar.DATE, -7)
                    val startPeriodDate = calendar2.timeInMillis

                    calendar2.timeInMillis = System.currentTimeMillis()
                    val dateChart = calendar2.timeInMillis

                    val listSpeed: List<DateCharAvgSpeed>? = database.sprintWithValuesDAO().getKmAvgList(startPeriodDate, dateChart)

                    // The header and options row are added only when the query returns a list; an
                    // empty list still gets a header with no totals.
                    if (listSpeed != null) {
                        if (listSpeed.isNotEmpty()) {
                            var totalDistances = 0.0
                            // Sums totalKm over the rows, e.g. rows of 2.5 and 4.0 km give 6.5.
                            for(speed in listSpeed) {
                                totalDistances += speed.totalKm
                            }
                            list.add(0, DateChartAvgHeader(mContext, totalDistances, listSpeed))
                        } else {
                            list.add(0, DateChartAvgHeader(mContext))
                        }
                        // filterEnable is set only by filterCharByDates, so the options row shows
                        // whether a date filter is active.
                        val enableList = filterEnable.value ?: false
                        list.add(OptionCharts(enableList, App.globalComponent(mContext).preferencesHelper().isExpandAllChart()))
                    }
                    routes.forEach {
                        it.isExpandRoute = expandAllChart
                        // A route is live only when its id matches idCharLiving.
                        it.isLive = it.sprint.id == idCharLiving
                    }
                    list.addAll(routes)
                    val prefHelper = App.globalComponent(mContext).preferencesHelper()
                    // Index 2 comes after the header and options row, so the message row sits
                    // above the first route.
                    if (prefHelper.needMessageAutoRoute() && !prefHelper.isAutoRoutes()) {
                        // Placeholder item for the auto-route message
                        list.add(2, Unit)
                    }
                }
                // LiveData values are set on the main thread; when no routes exist the list is
                // published empty.
                withContext(Dispatchers.Main) {
                    visibleChart.value = expandAllChart
                    initialConfigAdapter.value = list
                }
            }
        }
    }

    /**
     * Stores the id so later init calls mark the route live, then loads that route and pushes it
     * to the adapter through addElement.
     */
    fun idCharLiving(idChar: Long) {
        this.idCharLiving = idChar
        GlobalScope.launch(Dispatchers.IO) {
            val idLiveChar = database.sprintWithValuesDAO().getSprintsById(idChar)
            idLiveChar?.let {
                withContext(Dispatchers.Main) {
                    idLiveChar.isLive = true
                    addElement.value = idLiveChar
                }
            }
        }
    }

    /**
     * A live route never toggles its options; turning animation off changes the row without
     * animating it.
     */
    override fun showOptions(sprint: SprintWithValues) {
        if (!sprint.isLive) {
            sprint.visibleOptions = !sprint.visibleOptions
            sprint.animation = false
        }
    }

    /**
     * visibleChart and showEmptyChart both become true only when the adapter has zero items, and
     * loading ends either way.
     */
    fun checkEmptyList(totalItems: Int) {
        visibleChart.value = totalItems == 0
        showEmptyChart.value = visibleChart.value
        loadingChart.value = false
    }

    fun onDestroy() {
        deleteItem?.dispose()
        disposeGetTime?.dispose()
        utilMerge?.onDestroy()
    }

    private fun invertPauseRecording(sprintValue : SprintWithValues) {
        sprintValue.isRecording = !sprintValue.isRecording
        sprintValue.isLive = false
        sprintValue.isRecording = false
    }

    /**
     * The checked array is loaded from preferences the first time and then kept on the route. Each
     * toggle is saved right away, so OK and Cancel only close the dialog.
     */
    fun filterChar(view : View, listValues : SprintWithValues) {
        val prefHelper = App.globalComponent(view.context).preferencesHelper()
        val options = view.resources?.getStringArray(R.array.option_char)
        val builder = AlertDialog.Builder(view.context)
        builder.setTitle(view.context.getString(R.string.title_alert_select_notification))
        if (listValues.numbers == null) {
            listValues.numbers = prefHelper.getChartFilter()
        }
        builder.setMultiChoiceItems(options, listValues.numbers) { dialog, which, isChecked ->
            listValues.numbers!![which] = isChecked
            App.globalComponent(view.context).preferencesHelper().setSettingChartFilters(true, listValues.numbers!!)
        }

        builder.setPositiveButton(android.R.string.ok) { dialog, which ->
            dialog.dismiss()
        }

        builder.setNegativeButton(android.R.string.cancel) { dialogInterface, i ->

        }

        val dialog: AlertDialog = builder.create()
        builder.setCancelable(false)
        dialog.show()
    }

    /**
     * ChartExpandActivity receives the sprint id under the "SPRINT_ID" extra.
     */
    fun expand(view: View, element: SprintWithValues) {
        val intent = Intent(view.context, ChartExpandActivity::class.java)
        intent.putExtra("SPRINT_ID", element.sprint.id)
        view.context.startActivity(intent)
    }

    var updatePosition: MutableLiveData<Int> = MutableLiveData<Int>()
    var removeMultipleSelection: MutableLiveData<List<Int>> = MutableLiveData<List<Int>>()
    var addElement  = MutableLiveData<SprintRoutes>()
    /**
     * Private because only filterCharByDates changes it.
     */
    private var filterEnable: MutableLiveData<Boolean> = MutableLiveData(false)
    var visibleChart: MutableLiveData<Boolean> = MutableLiveData(true)
    var loadingChart: MutableLiveData<Boolean> = MutableLiveData(true)
    var showEmptyChart: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Resets the view flags to the loading state before init reloads the list.
     */
    fun filterCharByDates(context: Context, filter: Boolean, timeInit : Date = Date(), timeEnd: Date = Date()) {
        visibleChart.value = true
        loadingChart.value = true
        showEmptyChart.value = false
        filterEnable.value = filter
        init(context, filter, timeInit, timeEnd)
    }

    /**
     * Positions are resolved against dataOfAdapter before the rows are deleted. The same positions
     * are published only after the delete succeeds, and a failure is logged and shown as a toast.
     */
    fun deleteMultipleRoute(context: Context, list : List<Int>, dataOfAdapter: List<Any>) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                deleteChar(getIdsOfSelectedItems(list, dataOfAdapter), context)
                withContext(Dispatchers.Main) {
                    removeMultipleSelection.value = list
                }

            } catch (e : Exception) {
                val stackTraceString = Log.getStackTraceString(e)
                printLogD(this::class, stackTraceString)
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Error ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The context must be a DeviceConnectActivity; any other context makes the cast throw, and
     * deleteMultipleRoute's catch then reports the error.
     */
    private fun deleteChar(sprintValueList: List<SprintRoutes>, context: Context) {
        (context as DeviceConnectActivity).deleteSprint()
        val listSprints = sprintValueList.map {
            it.sprint
        }
        database.sprintDAO().delete(listSprints)
    }

    private var utilMerge: UtilMerge? = null
    /**
     * The selected routes are sorted by date so the oldest id comes first, e.g. routes dated the
     * 5th and 2nd become [id of 2nd, id of 5th]. The merged route arrives through completed and is
     * added via addElement.
     */
    fun mergeRoute(context: Context, list : List<Int>, dataOfAdapter: List<Any>) {
        utilMerge = UtilMerge(context)
        val ids = getIdsOfSelectedItems(list, dataOfAdapter).sortedBy {
            it.sprint.date
        }.map {
            it.sprint.id
        }
        utilMerge?.mergeRouteV2(ids)
        utilMerge?.completed = {newRoute ->
            addElement.value = newRoute
        }
        utilMerge?.error = {
            Toast.makeText(context, context.getString(R.string.error_unknow), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns the routes, not their ids; each position must index a SprintRoutes in dataOfAdapter,
     * or the cast throws.
     */
    private fun getIdsOfSelectedItems(idList : List<Int>, dataOfAdapter: List<Any>) : List<SprintRoutes> {
        val listItems = mutableListOf<SprintRoutes>()
        idList.forEach {adapterPosition ->
            listItems.add(dataOfAdapter[adapterPosition] as SprintRoutes)
        }
        return listItems
    }

    override fun completeRoute(newSprintRoutes: SprintRoutes, context: Context) {
        TODO("Not yet implemented")
    }

    /**
     * The database is updated before the in-memory name, so if the update throws the row keeps its
     * old name and the error is only logged.
     */
    fun changeName(sprintRoute: SprintRoutes, newName: String, position: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                database.sprintDAO().updateName(sprintRoute.sprint.id, newName)
                sprintRoute.sprint.name = newName
                withContext(Dispatchers.Main) {
                    updatePosition.value = position
                }
            } catch (e: Exception) {
                val stackTraceString = Log.getStackTraceString(e)
                printLogD(this::class, stackTraceString)
            }
        }
    }

    /**
     * Only stores the preference; init reads it on its next run.
     */
    fun changeExpandChart(context: Context, isExpand: Boolean) {
        App.globalComponent(context).preferencesHelper().setExpandAllChart(isExpand)
    }

    /**
     * The auto-route message is dismissed whether or not auto routes are enabled.
     */
    fun enableAutoRoutes(context: Context, enable: Boolean) {
        App.globalComponent(context).preferencesHelper().dismissMessageAutoRoute()
        if (enable) {
            App.globalComponent(context).preferencesHelper().enableAutoRoutes()
        }
    }
    private var disposeGetTime: Disposable? = null

    /**
     * Left empty, so this callback does nothing here.
     */
    override fun completeCharts(newSprintRoutes: SprintRoutes, context: Context) {
    }
}

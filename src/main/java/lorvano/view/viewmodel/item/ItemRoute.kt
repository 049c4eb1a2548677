/*
 * Presents one recorded sprint as a list row. It formats the sprint's duration, date, distance and
 * speeds for display, and turns row actions into screen launches, dialogs or callbacks. Renaming
 * is not applied here: the new name goes to the callback as ChangeNameTapped, together with the
 * row position. Upload checks the stored ranking user, reads the route through the DAO on an IO
 * thread, posts it with the API service, and reports the outcome on the main thread inside the
 * still-open dialog. The expanded flag lives both in the bindable field and in the shared
 * SprintRoutes object, so the two are always changed together.
 */
package lorvano.view.viewmodel.item

import lorvano.App
import lorvano.core.model.SprintRoutes
import lorvano.helpers.ExportRoute
import lorvano.helpers.formatter
import lorvano.ninedash.R
import lorvano.view.ChartExpandActivity
import lorvano.view.DeviceConnectActivity
import lorvano.view.RoutesActivity
import lorvano.view.fragment.LoginRanking
import lorvano.view.fragment.chartHistory.view.adapter.ChartHistoryActionView
import lorvano.view.model.RouteServer
import lorvano.view.model.User
import lorvano.view.util.ApiError
import lorvano.view.util.BindAdapter
import lorvano.view.util.getDataFromChart
import lorvano.view.util.getInfo
import lorvano.view.util.optionsChangeFilterOfCharts
import lorvano.view.util.responseChart

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentTransaction

import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each row action is reported through callback, and position is sent back with it so the receiver
 * can find the row. Only changeName uses callback in this class.
 */
class ItemRoute(
    val isSelected: Boolean,
    val sprint: SprintRoutes,
    val callback: (ChartHistoryActionView) -> Unit,
    val position: Int
) : BaseObservable() {


    /**
     * Starts from sprint.isExpandRoute, so a row rebuilt for the same SprintRoutes reopens in its
     * last expanded state.
     */
    @Bindable
    var expandRoute: Boolean = sprint.isExpandRoute

    /**
     * Splits the span from date to dateEnd into whole hours, minutes and seconds. For example, a
     * diff of 3,725,000 ms gives seconds 3725 and secondsOfMinute 5. Minutes are 3,725,000 /
     * 60,000 = 62, and 62 % 60 = 2. Hours are 1, so the parts are 1, 2 and 5 before formatting.
     * Hours are not wrapped, so a 30-hour sprint shows 30. If dateEnd precedes date, Kotlin's
     * truncating / and % make every part negative.
     */
    fun timeTravel(): String {
        val diff: Long = (sprint.sprint.dateEnd.time - sprint.sprint.date.time)
        val seconds = diff / 1000
        val secondsOfMinute = seconds % 60
        val minutes = (diff / (1000 * 60)) % 60
        val hours = diff / (1000 * 60 * 60)
        return "${hours.formatter(4)}:${minutes.formatter(4)}:${secondsOfMinute.formatter(4)}"
    }

    /**
     * Builds a new formatter on each call, with day-month-year and 24-hour time, in the device's
     * default locale.
     */
    fun formatDate(): String {
        val locale = Locale.getDefault()
        val date = SimpleDateFormat("dd-MM-yyyy HH:mm", locale)
        return date.format(sprint.sprint.date)
    }

    /**
     * Uses the sprint parameter, not the constructor property. Imported sprints get typeMode 2 and
     * an empty routePath, and all others get typeMode 1. A live sprint always hides the FAB and
     * sends no imported extra. Otherwise the FAB is shown only for sprints that were not imported.
     */
    fun onClickItem(view: View, sprint: SprintRoutes) {
        val intent = Intent(view.context, RoutesActivity::class.java).apply {
            putExtra("idSprint", sprint.sprint.id)
            if (sprint.sprint.imported) {
                putExtra("routePath", "")
                putExtra("typeMode", 2)
            } else {
                putExtra("typeMode", 1)
            }
            if (sprint.isLive) {
                putExtra("isVisibleFab", false)
            } else {
                putExtra("isVisibleFab", !sprint.sprint.imported)
                putExtra("imported", sprint.sprint.imported)
            }
        }
        view.context.startActivity(intent)
    }

    /**
     * Writes the new state back into the SprintRoutes object so it outlives this item.
     * notifyChange refreshes every binding on the item, not only expandRoute.
     */
    fun onClickItemExpand() {
        expandRoute = !expandRoute
        sprint.isExpandRoute = expandRoute
        notifyChange()
    }

    /**
     * The dialog can only be closed with its buttons. An empty entry is replaced by the current
     * time, formatted as dd/MM/yyyy HH:mm, so the callback always receives a non-empty name.
     * Cancel only dismisses the dialog.
     */
    fun changeName(context: Context) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val input = EditText(context)
        with(builder) {
            setTitle(context.getString(R.string.new_name_scooter)).setView(input)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { dialog, which ->
                    val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
                    callback.invoke(
                        ChartHistoryActionView.ChangeNameTapped(
                            sprint,
                            if (input.text.toString()
                                    .isNotEmpty()
                            ) input.text.toString() else sdf.format(Date()),
                            position
                        )
                    )
                }
                .setNegativeButton(android.R.string.cancel) { dialog, which ->
                }
        }
        builder.show()
        // Runs after show() so the freshly attached field takes focus.
        input.requestFocus()
    }

    /**
     * Opens the expanded chart for the given id. ACTION_DATA is always true from here.
     */
    fun expand(view: View, idSprint: Long) {
        val intent = Intent(view.context, ChartExpandActivity::class.java).apply {
            putExtra("SPRINT_ID", idSprint)
            putExtra("ACTION_DATA", true)
        }
        view.context.startActivity(intent)
    }

    fun exportRoute(view: View, sprint: SprintRoutes) {
        // Precondition: the view must belong to a DeviceConnectActivity, otherwise this cast
        // throws ClassCastException.
        val context = view.context as DeviceConnectActivity
        val rxPermission = RxPermissions(context)
        val exportRoute =
            ExportRoute(
                rxPermission,
                sprint.sprint.id,
                sprint.sprint.name.ifEmpty { null },
                sprint.sprint.hasRoute
            )
        exportRoute.build(view.context)
    }

    /**
     * Only a logged-in user with a non-blank token gets the upload dialog. Everyone else gets a
     * prompt that opens the login screen.
     */
    fun uploadRoute(context: Context, sprint: SprintRoutes) {
        val component = App.globalComponent(context)
        val user = component.preferencesHelper().dataUserRanking()
        if (user.login && user.token.isNotBlank()) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            val input = EditText(context)
            with(builder) {
                input.hint = context.getString(R.string.description_route)
                setTitle(context.getString(R.string.upload_route)).setView(input)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, null)
                    .setNegativeButton(android.R.string.cancel, null)
            }
            // A full-screen dialog with a transparent background acts as the busy indicator while
            // the upload runs.
            val progress = Dialog(context, android.R.style.Theme_Black)
            val viewProgress: View =
                LayoutInflater.from(context).inflate(R.layout.remove_border, null)
            progress.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progress.window?.setBackgroundDrawableResource(R.color.transparent)
            progress.setContentView(viewProgress)
            val alertDialog: AlertDialog = builder.create()
            input.requestFocus()
            alertDialog.setOnShowListener { dialogInterface ->
                val button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                button.setOnClickListener { view ->
                    with(progress) {
                        show()
                    }
                    // Reading the route, building RouteServer (with the typed description and a
                    // fresh User) and uploading all run on the IO scheduler. An empty routeDetail
                    // list throws, and that exception reaches the error branch below. A null
                    // routeDetail is not equal to 0, so it passes the filter.
                    Observable.just(component)
                        .subscribeOn(Schedulers.io())
                        .map { component.databaseService().routesDAO().getRouteToUpload(sprint.sprint.id) }
                        .map { RouteServer(input.text.toString(), User(), it) }
                        .filter {
                            return@filter if (it.routeDetail?.size == 0) {
                                throw IllegalArgumentException(context.getString(R.string.route_no_data_send))
                            } else
                                true
                        }
                        .flatMap {
                            // The description text is sent both as a separate argument and inside
                            // the RouteServer body.
                            component.apiService.uploadRoute(user.token, input.text.toString(), it)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // On success the toast is shown and both the dialog and the progress
                            // screen are closed.
                            Toast.makeText(
                                context,
                                context.getString(R.string.route_shared),
                                Toast.LENGTH_LONG
                            ).show()
                            alertDialog.dismiss()
                            progress.dismiss()
                        }, {
                            // An IllegalArgumentException, raised by the empty-route check, is
                            // shown as an error on the description field. Other errors are parsed
                            // by ApiError. A 403 maps known server keys to local strings, and any
                            // other key is shown as raw text.
                            when (it) {
                                is IllegalArgumentException -> {
                                    input.error = context.getString(R.string.route_not_coordenates)
                                }
                                else -> {
                                    val parseException = ApiError(it)
                                    if (parseException.code == 403) {
                                        val errorMessage = when (parseException.message) {
                                            "route.found" -> {
                                                context.getString(R.string.name_route_exist)
                                            }
                                            "route.size" -> {
                                                context.getString(R.string.route_max_size)
                                            }
                                            "route.nocoordenates" -> {
                                                context.getString(R.string.route_not_coordenates)
                                            }
                                            else -> {
                                                parseException.message.toString()
                                            }
                                        }
                                        // The missing-coordinates case is the only 403 that closes
                                        // the upload dialog. Every other 403 leaves it open with
                                        // the message on the input field.
                                        if (errorMessage == context.getString(R.string.route_not_coordenates)) {
                                            Toast.makeText(
                                                context,
                                                context.getString(R.string.route_not_coordenates),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            alertDialog.dismiss()
                                            progress.dismiss()
                                            return@subscribe
                                        } else {
                                            input.error = errorMessage
                                            progress.dismiss()
                                            return@subscribe
                                        }
                                    }
                                }
                            }
                            // Reached for the empty-route case and for every non-403 error. Only
                            // the progress screen closes, and the dialog stays open for a retry.
                            progress.dismiss()
                        })
                }
            }
            alertDialog.show()
        } else {
            AlertDialog.Builder(context).setMessage(context.getString(R.string.need_login))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { dialog, which ->
                    val fragmentManager = (context as DeviceConnectActivity).supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    transaction.replace(android.R.id.content, LoginRanking(), "LOGIN").addToBackStack(null).commit()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    /**
     * Distance is shown with the sprint's unitSpeed and no /h suffix.
     */
    fun getDistance(): String {
        return "${sprint.sprint.km.formatter(1)} ${sprint.sprint.unitSpeed}"
    }

    fun getVAvg(): String {
        // A live sprint has no final average, so it shows n/d.
        return if (sprint.isLive) "n/d" else "${sprint.sprint.sAverage.formatter(1)} ${sprint.sprint.unitSpeed}/h"
    }

    fun getVmax(): String {
        // The maximum comes from SprintRoutes.max rather than from the inner sprint record.
        return "${sprint.max.formatter(1)} ${sprint.sprint.unitSpeed}/h"
    }

    /**
     * The chart data is loaded on the IO dispatcher. If it comes back null, no dialog appears.
     * Views are only created after switching to Main.
     */
    fun showInfoOfRoute(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            context.getDataFromChart(sprint.sprint.id)?.let { data ->
                withContext(Dispatchers.Main) {
                    val view = LayoutInflater.from(context).inflate(R.layout.item_chart, null)

                    view.findViewById<TextView>(lorvano.m365dashboard.R.id.detailTextScooter)?.text =
                        data.values.getInfo(context, data.sprint, false)
                    BindAdapter.applyConfigurationForChart(
                        view.findViewById<View>(lorvano.m365dashboard.R.id.dialog_chart)
                            .findViewById<LineChart>(lorvano.m365dashboard.R.id.chart),
                        data
                    )

                    val dialog = MaterialAlertDialogBuilder(context)
                        .setView(view)
                        .setTitle(sprint.sprint.name)
                        .setPositiveButton(android.R.string.ok, null)
                        .setNeutralButton(context.getString(R.string.filter), null)
                        .setNegativeButton(context.getString(R.string.route_shared), null)
                        .create()

                    // getButton returns null until the dialog is shown, so listeners are attached
                    // after show(). Setting them directly keeps the dialog open when Filter or
                    // Share is tapped.
                    dialog.show()
                    val button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                    // Each tap overwrites the shared responseChart value, so the most recently
                    // tapped dialog is the one that gets redrawn, always with the same data
                    // object.
                    button.setOnClickListener { _ ->
                        context.optionsChangeFilterOfCharts(data.sprint.hasRoute)
                        // Redraw the chart once the filter has been changed
                        responseChart = {
                            BindAdapter.applyConfigurationForChart(
                                view.findViewById<View>(lorvano.m365dashboard.R.id.dialog_chart)
                                    .findViewById<LineChart>(lorvano.m365dashboard.R.id.chart),
                                data
                            )
                        }
                    }
                    val buttonForImage = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    // Shares an image of the whole dialog window together with the chart data. The
                    // cast requires the context to be an AppCompatActivity.
                    buttonForImage.setOnClickListener { _ ->
                        dialog.window?.decorView?.let {
                            ExportRoute(
                                RxPermissions(context as AppCompatActivity),
                                sprint.sprint.id,
                                sprint.sprint.name,
                                sprint.sprint.hasRoute
                            )
                                .sharedChartWithImage(
                                    it,
                                    it.context,
                                    data
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * A blank name falls back to the sprint's start date in the same pattern used for renaming.
     * Here the stored date is used, not the current time.
     */
    fun calculateName(): String {
        return if (sprint.sprint.name.isNotBlank()) {
            sprint.sprint.name
        } else {
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
            sdf.format(sprint.sprint.date)
        }
    }


}

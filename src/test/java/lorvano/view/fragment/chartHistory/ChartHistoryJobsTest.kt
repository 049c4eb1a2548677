/*
 * Runs each job of the chart history tab end to end under Robolectric, on a tall screen so the
 * list lays out all its rows. Trips are first written with recordTrip through the app's DAOs, on a
 * worker thread via io. openChartTab then opens the offline device screen, picks the chart tab and
 * waits until rows are bound. Tests act on row icons, toolbar items and dialogs through each row's
 * ItemRouteBinding, then check the list, the database, the recorded intents or the files under
 * Downloads. The internal db, recordTrip and io at the end are shared with ChartHistoryRulesTest
 * in this package.
 */
package lorvano.view.fragment.chartHistory

import lorvano.App
import lorvano.core.model.DeviceBluetooth
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintValue
import lorvano.core.service.database.DatabaseExportImport
import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ActivityChartExpandBinding
import lorvano.m365dashboard.databinding.ItemRouteBinding
import lorvano.view.ChartExpandActivity
import lorvano.view.DeviceConnectActivity
import lorvano.view.RoutesActivity
import lorvano.view.StatsFromDatabase
import lorvano.view.fragment.chartHistory.view.CharHistoryFragment
import lorvano.view.fragment.chartHistory.viewModel.CharHistoryVM

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.data.LineDataSet

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

import java.io.File
import java.time.Duration
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The CHART tab's jobs, each from the device screen opened as MainActivity opens it (offline), with
 * the tab chosen on the bottom navigation, over trips written through the app's own DAOs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ChartHistoryJobsTest : AppTest() {

    private val app get() = AppHost.app

    @Test
    fun historyListsTheTripsWithTheirKm() {
        // The newer trip, evening, is expected first; distances show with two decimals.
        recordTrip("morning", 2.5, listOf(10.0, 20.0))
        recordTrip("evening", 4.0, listOf(15.0, 25.0))
        val activity = openChartTab()

        val rows = routeRows(activity)
        assertEquals(listOf("evening", "morning"), rows.map { it.textView24.text.toString() })
        assertEquals(listOf("4.00 km", "2.50 km"), rows.map { it.include14.textView29.text.toString() })
        // The 7-day header adds the trips of the week.
        assertTrue(texts(list(activity)).toString(), texts(list(activity)).contains("6.5"))
    }

    @Test
    fun deleteTwoTrips() {
        // The ids are kept to check which trips remain in the database.
        val kept = recordTrip("kept", 1.0, listOf(10.0))
        recordTrip("second", 2.0, listOf(10.0))
        recordTrip("third", 3.0, listOf(10.0))
        val activity = openChartTab()

        // A long press on second and then a tap on third make both selected.
        select(activity, "second", "third")
        // A ride starts meanwhile: its trip comes in above the selected ones.
        val live = recordTrip("live", 0.5, listOf(10.0))
        // The SPRINT_ID broadcast carries the new trip's id, and the list must add it at the top
        // while second and third stay selected.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("SPRINT_ID").putExtra("SPRINT_ID", live))
        assertTrue(AppHost.waitFor { routeNames(activity).first() == "live" })
        // Delete is confirmed in its dialog; only the two selected trips go, leaving live above
        // kept.
        activity.toolbar.menu.performIdentifierAction(R.id.nav_delete_multiple_route, 0)
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(AppHost.waitFor { routeNames(activity) == listOf("live", "kept") })
        // Read through io, since the database refuses the main thread.
        assertEquals(setOf(kept, live), io { db.sprintDAO().getAll().map { it.id }.toSet() })
    }

    @Test
    fun filterTheTripsByDates() {
        recordTrip("today", 1.0, listOf(10.0))
        // 7 * 86_400_000 ms puts this trip a week before now.
        recordTrip("last week", 2.0, listOf(10.0), start = System.currentTimeMillis() - 7 * 86_400_000L)
        val activity = openChartTab()
        val fragment = activity.supportFragmentManager.findFragmentByTag("CHART") as CharHistoryFragment
        // The dates the filter dialog hands on: the last two days.
        ViewModelProvider(fragment)[CharHistoryVM::class.java]
            .filterCharByDates(activity, true, Date(System.currentTimeMillis() - 2 * 86_400_000L), Date())
        assertTrue(AppHost.waitFor { routeNames(activity) == listOf("today") })
    }

    @Test
    fun mergeTwoTripsIntoOne() {
        // The merged trip must hold 1.5 + 2.5 = 4.0 km and all five speeds, with first's before
        // second's.
        val first = recordTrip("first", 1.5, listOf(10.0, 12.0))
        val second = recordTrip("second", 2.5, listOf(20.0, 22.0, 24.0))
        val activity = openChartTab()

        select(activity, "first", "second")
        assertTrue(activity.toolbar.menu.findItem(R.id.nav_merge_route).isVisible)
        activity.toolbar.menu.performIdentifierAction(R.id.nav_merge_route, 0)

        // The merged trip is added next to its sources, which both remain, so three rows.
        assertTrue(AppHost.waitFor { routeRows(activity).size == 3 })
        // The merged trip is the only one whose id matches neither source.
        val merged = io { db.sprintDAO().getAll().single { it.id != first && it.id != second } }
        assertEquals(4.0, merged.km, 1e-9)
        val values = io { db.sprintValueDAO().getSprintValueById(merged.id) }
        assertEquals(listOf(10.0, 12.0, 20.0, 22.0, 24.0), values.map { it.speed })
        // The merged trip, being the newest, heads the list.
        assertEquals("4.00 km", routeRows(activity).first().include14.textView29.text.toString())
    }

    @Test
    fun renameATrip() {
        val id = recordTrip("old name", 1.0, listOf(10.0))
        val activity = openChartTab()

        // imageView21 opens the rename dialog, which holds exactly one EditText.
        routeRows(activity).single().imageView21.performClick()
        val dialog = latestDialog()
        find<EditText>(dialog.window!!.decorView).single().setText("Coast road")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(AppHost.waitFor { routeNames(activity) == listOf("Coast road") })
        assertEquals("Coast road", io { db.sprintDAO().getById(id)!!.name })
    }

    @Test
    fun fullScreenChart() {
        val id = recordTrip("hills", 3.0, listOf(10.0, 20.0, 30.0))
        val activity = openChartTab()

        // imageView18 launches the full-screen chart with the trip id as SPRINT_ID, and the test
        // then builds that screen from the recorded intent.
        routeRows(activity).single().imageView18.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ChartExpandActivity::class.java.name, intent.component?.className)
        assertEquals(id, intent.getLongExtra("SPRINT_ID", -1))

        val expand = Robolectric.buildActivity(ChartExpandActivity::class.java, intent).setup().get()
        val chart = DataBindingUtil.findBinding<ActivityChartExpandBinding>(expand.findViewById(R.id.chartExpand))!!.chart.chart
        // The chart's data loads asynchronously, so it is polled until set.
        assertTrue(AppHost.waitFor { chart.data != null })
        // The speed line holds the trip's three readings.
        assertEquals(listOf(10f, 20f, 30f), (chart.data.dataSets.first() as LineDataSet).entries.map { it.y })
    }

    @Test
    fun openATripOnTheMap() {
        val id = recordTrip("park", 1.0, listOf(10.0))
        val activity = openChartTab()

        // imageView9 opens the map screen; the expected extras are the trip id, typeMode 1 and the
        // FAB flag.
        routeRows(activity).single().imageView9.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RoutesActivity::class.java.name, intent.component?.className)
        assertEquals(id, intent.getLongExtra("idSprint", -1))
        assertEquals(1, intent.getIntExtra("typeMode", 0))
        assertTrue(intent.getBooleanExtra("isVisibleFab", false))
    }

    @Test
    fun statisticsSumTheTrips() {
        recordTrip("one", 2.5, listOf(10.0, 20.0))
        recordTrip("two", 4.5, listOf(30.0))
        val activity = openChartTab()

        // The statistics entry is found by its label anywhere in the list's tree.
        find<TextView>(list(activity)).single { it.text == app.getString(R.string.labelb_statistics) }.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(StatsFromDatabase::class.java.name, intent.component?.className)

        val stats = Robolectric.buildActivity(StatsFromDatabase::class.java, intent).setup().get()
        val shown = { texts(stats.findViewById(R.id.rvChartHistoryWithFilter)) }
        // The total km of both trips, and the top speed of either.
        assertTrue(AppHost.waitFor { shown().contains("7.0") })
        assertTrue(shown().contains("30.0"))
    }

    @Test
    fun statisticsAverageTheDaysSpeeds() {
        recordTrip("today", 2.0, listOf(10.0, 20.0))
        // 48 hours back, so this trip falls on another day.
        recordTrip("two days ago", 3.0, listOf(30.0), start = System.currentTimeMillis() - 48 * 3600 * 1000L)
        val activity = openChartTab()
        find<TextView>(list(activity)).single { it.text == app.getString(R.string.labelb_statistics) }.performClick()
        // Today averages (10 + 20) / 2 = 15 and the other day 30; 22.5 is the mean of the two
        // days, unlike 20, the mean of all three readings.
        val stats = Robolectric.buildActivity(StatsFromDatabase::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // 15 and 30 km/h
        assertTrue(AppHost.waitFor { texts(stats.findViewById(R.id.rvChartHistoryWithFilter)).contains("22.5") })
    }

    @Test
    fun exportOneTripAsCsvKmlGpxAndAllDataAsJson() {
        recordTrip("coast ride", 3.0, listOf(11.0, 22.0))
        val activity = openChartTab()
        // Granted up front, so writing to Downloads needs no prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // Each format writes its own extension, so files(extension) finds only the file of that
        // export.
        val csv = export(activity, "CSV", "csv")
        assertTrue(csv, csv.startsWith("time;speed;speedGPS;battery"))
        // Per recordTrip, row i has time i, the speed repeated as the GPS speed, and battery 90 -
        // i.
        assertTrue(csv, csv.contains("0;11.0;11.0;90.0") && csv.contains("1;22.0;22.0;89.0"))
        // Route points have latitude 40 + i, longitude -3.5 and altitude 650.
        assertTrue(csv, csv.contains(";40.0;-3.5;650.0") && csv.contains(";41.0;-3.5;650.0"))

        val kml = export(activity, "KML", "kml")
        // KML coordinates run longitude, latitude, altitude.
        assertTrue(kml, kml.contains(" -3.5,40.0,0\n -3.5,41.0,0\n"))

        val gpx = export(activity, "GPX", "gpx")
        assertTrue(gpx, gpx.contains("<name>coast ride</name>") && gpx.contains("<trkpt lat=\"41.0\" lon=\"-3.5\">"))

        // The all-data entry is found by its localized label.
        val json = export(activity, app.getString(R.string.export_all_data), "json")
        assertTrue(json, json.contains("\"name\":\"coast ride\"") && json.contains("\"speed\":22.0") && json.contains("\"latitude\":41.0"))
    }

    @Test
    fun importARouteFileFromTheMenu() {
        recordTrip("lake loop", 5.0, listOf(14.0, 16.0))
        val activity = openChartTab()
        // The route file is a backup the app wrote of its trip.
        DatabaseExportImport(activity).exportDatabase(activity, -1L, "routes", false)
        assertTrue(AppHost.waitFor { files("json").isNotEmpty() })

        assertTrue(activity.toolbar.menu.findItem(R.id.menu_import_routes).isVisible)
        activity.toolbar.menu.performIdentifierAction(R.id.menu_import_routes, 0)
        // Item 1 of the import dialog leads to the file chooser.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val file = files("json").single()
        // Walks the chooser from Downloads into the folder two levels above the file, then backup,
        // then the file. Each name must equal the adapter item's text, trailing slash included.
        pickFile(Environment.DIRECTORY_DOWNLOADS + "/", file.parentFile!!.parentFile!!.name + "/", "backup/", file.name)

        // The import adds a trip rather than replacing one, so there are two, with the import
        // last.
        assertTrue(AppHost.waitFor { io { db.sprintDAO().getAll() }.size == 2 })
        val imported = io { db.sprintDAO().getAll() }.last()
        assertEquals("lake loop", imported.name)
        assertEquals(listOf(14.0, 16.0), io { db.sprintValueDAO().getSprintValueById(imported.id).map { it.speed } })
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.import_database_complete_in) })
    }

    private fun openChartTab(): DeviceConnectActivity {
        AppHost.prepare(null)
        // The phone's storage lasts the whole run: no files of earlier tests.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).deleteRecursively()
        // The offline flag on the device means no scooter is needed.
        val intent = Intent(app, DeviceConnectActivity::class.java).putExtra("ARGS_DATASCOOTER", DeviceBluetooth(isOffLineMode = true))
        val activity = Robolectric.buildActivity(DeviceConnectActivity::class.java, intent).setup().get()
        // Picks the tab as a tap on the navigation would. The wait for rows means every test must
        // record at least one trip first.
        activity.findViewById<View>(R.id.navigation_chart).performClick()
        assertTrue(AppHost.waitFor { routeRows(activity).isNotEmpty() })
        return activity
    }

    /**
     * Null before the tab's view exists; routeRows treats that as no rows.
     */
    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rvChartHistory)

    private fun routeRows(activity: Activity): List<ItemRouteBinding> {
        val list = list(activity) ?: return emptyList()
        // Only children bound as ItemRouteBinding count, so header rows drop out.
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? ItemRouteBinding }
    }

    private fun routeNames(activity: Activity) = routeRows(activity).map { it.textView24.text.toString() }

    /** A long press on the first trip, then a tap on each other one. */
    private fun select(activity: Activity, vararg names: String) {
        names.forEachIndexed { i, name ->
            val row = routeRows(activity).single { it.textView24.text.toString() == name }.root
            // The first press is held 100 ms past the long-press timeout to start selection; later
            // ones are 50 ms taps.
            touch(row, if (i == 0) ViewConfiguration.getLongPressTimeout() + 100L else 50L)
        }
    }

    private fun touch(row: View, holdMs: Long) {
        // The events go to the list at the row's centre, in the list's coordinates. Between down
        // and up the looper is advanced by the hold time, so a pending long-press callback can
        // run.
        val list = row.parent as RecyclerView
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs))
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Chooses the format in the trip's export menu and returns the file it wrote. */
    private fun export(activity: Activity, option: String, extension: String): String {
        routeRows(activity).single().imageView17.performClick()
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // The entry is chosen by its text; indexOfFirst gives -1 if no entry matches.
        dialog.clickOnItem(dialog.items.indexOfFirst { it.toString() == option })
        assertTrue(AppHost.waitFor { files(extension).isNotEmpty() })
        // The share chooser may start after the file appears, so a short pump comes before the
        // launch is read.
        AppHost.pump(200)
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        // single() fails if the export left more than one file with this extension.
        return files(extension).single().readText()
    }

    /** The files of a kind the app wrote under Downloads. */
    private fun files(extension: String): List<File> =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).walk().filter { it.isFile && it.extension == extension }.toList()

    /** Taps, in the file chooser, each entry in turn. */
    private fun pickFile(vararg entries: String) {
        for (entry in entries) {
            // Looked up again for each entry from the latest dialog.
            val chooser = find<ListView>(latestDialog().window!!.decorView).single()
            val index = (0 until chooser.adapter.count).first { chooser.adapter.getItem(it).toString() == entry }
            // Goes through the ListView's item listener, as a tap on the entry would.
            chooser.performItemClick(chooser, index, index.toLong())
        }
    }

    private fun latestDialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    private inline fun <reified T : View> find(view: View): List<T> = find(view, T::class.java)

    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        // Depth-first, in child order; a matching view is returned without searching its children.
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Only views that are shown count, so hidden texts cannot satisfy a check.
     */
    private fun texts(view: View): List<String> = find<TextView>(view).filter { it.isShown }.map { it.text.toString() }
}

/**
 * A getter, resolving the database service from the current app on each use.
 */
internal val db get() = App.globalComponent(AppHost.app).databaseService()

/** A trip as ToothService writes it: the sprint, and for each reading its value row, after its GPS point when a route runs. */
internal fun recordTrip(name: String, km: Double, speeds: List<Double>, withRoute: Boolean = true, start: Long = System.currentTimeMillis() - 60_000): Long = io {
    // Each reading spans a second, so dateEnd is start + n seconds; hasRoute follows withRoute.
    val sprint = Sprint(date = Date(start), dateEnd = Date(start + speeds.size * 1000L), km = km, name = name, hasRoute = withRoute, unitSpeed = "km")
    // The insert returns the new row id, which is stored on the sprint for the child rows.
    sprint.id = db.sprintDAO().insertSprint(sprint)
    speeds.forEachIndexed { i, speed ->
        val point = if (!withRoute) 0L else db.routesDAO().insertRoute(Route(id_sprint_route = sprint.id, latitude = 40.0 + i,
            longitud = -3.5, altitude = 650.0, speedGPS = speed.toFloat(), date = Date(start + i * 1000L)))
        // Value row i carries time i, the speed and battery 90 - i. The fixed numbers come out in
        // CSV as voltage 40.00, ampere 5.00, power 200.0, tMah 100 and temperatures 25 and 30.
        // point is the route row's id, or 0 with no route.
        db.sprintValueDAO().insertSprintValue(SprintValue(sprint.id, i, speed, 90.0 - i, 40.0, 5.0, 200.0, 100, 25, 30, point))
    }
    // The new trip's id is what the block, and so io, returns.
    sprint.id
}

/** The app's database refuses the main thread. */
internal fun <T> io(block: () -> T): T {
    // A new single thread runs each block; get() blocks the caller and rethrows a failure wrapped
    // in ExecutionException, and shutdown lets the thread end.
    val executor = Executors.newSingleThreadExecutor()
    return try { executor.submit(Callable(block)).get() } finally { executor.shutdown() }
}

/*
 * Checks the rules behind the chart jobs by calling the helpers directly instead of through the
 * tab: UtilMerge for merging, ExportRoute and DatabaseExportImport for files, and
 * ChartExpandActivity for the lines a trip's chart offers. Trips come from recordTrip in
 * ChartHistoryJobsTest. Screens that write files come from filesActivity, which first clears
 * Downloads and grants the write permission. Merges and exports finish asynchronously, so results
 * are awaited with AppHost.waitFor.
 */
package lorvano.view.fragment.chartHistory

import lorvano.core.model.Sprint
import lorvano.core.model.SprintRoutes
import lorvano.core.service.database.DatabaseExportImport
import lorvano.core.util.UtilMerge
import lorvano.helpers.ExportRoute
import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ActivityChartExpandBinding
import lorvano.view.ChartExpandActivity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.github.mikephil.charting.charts.LineChart
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.io.File

/**
 * The rules the CHART jobs rest on: merge order and values, the export formats, the chart filters
 * and the JSON export's batches.
 */
@RunWith(RobolectricTestRunner::class)
class ChartHistoryRulesTest : AppTest() {

    private val app get() = AppHost.app

    @Test
    fun mergeFollowsTheDatesOfTheTripsNotTheirIds() {
        val recorded = recordTrip("today", 1.0, listOf(10.0, 12.0))
        // Imported after it, so with a higher id, but ridden a day earlier.
        val imported = recordTrip("yesterday", 2.0, listOf(30.0, 32.0), start = System.currentTimeMillis() - 86_400_000)
        val trips = io { db.sprintDAO().getAll() }
        var merged: SprintRoutes? = null
        // The list passes the ids oldest first.
        UtilMerge(app).apply { completed = { merged = it } }.mergeRouteV2(listOf(imported, recorded))
        assertTrue(AppHost.waitFor { merged != null })

        val sprint = merged!!.sprint
        // The merge starts at yesterday's start and ends at today's end, with 1 + 2 = 3 km.
        // Yesterday's values come first, renumbered 0 to 3.
        assertEquals(trips.single { it.id == imported }.date, sprint.date)
        assertEquals(trips.single { it.id == recorded }.dateEnd, sprint.dateEnd)
        assertEquals(3.0, sprint.km, 1e-9)
        val values = io { db.sprintValueDAO().getSprintValueById(sprint.id) }
        assertEquals(listOf(30.0, 32.0, 10.0, 12.0), values.map { it.speed })
        assertEquals(listOf(0, 1, 2, 3), values.map { it.time })
        // Each source trip keeps one colour of its own on the map; the sources stay as they were.
        val colours = io { db.routesDAO().getValuesRouteById(sprint.id) }.map { it.color }
        assertEquals(colours[0], colours[1])
        assertEquals(colours[2], colours[3])
        assertNotEquals(colours[0], colours[2])
        // The source trip still has its own two values.
        assertEquals(2, io { db.sprintValueDAO().getSprintValueById(recorded) }.size)

        // Trips without GPS points have nothing to merge.
        val plain = recordTrip("no gps", 1.0, listOf(10.0), withRoute = false)
        var failed = false
        // A single trip with no route points reports an error. The count stays 4 (two sources, the
        // merged trip and this one), so no trip was added.
        UtilMerge(app).apply { error = { failed = true } }.mergeRouteV2(listOf(plain))
        assertTrue(AppHost.waitFor { failed })
        assertEquals(4, io { db.sprintDAO().getAll() }.size)
    }

    @Test
    fun exportOffersTheFormatsOfTheTripAndEscapesTheGpxName() {
        val activity = filesActivity()
        val plain = recordTrip("no gps", 1.0, listOf(10.0, 20.0), withRoute = false)
        // For a trip without a route, the menu offers only CSV and all data; for a routed trip,
        // index 2 is taken as GPX below.
        ExportRoute(RxPermissions(activity), plain, "no gps", false).build(activity)
        assertEquals(listOf("CSV", app.getString(R.string.export_all_data)), exportMenu().items.map { it.toString() })
        exportMenu().clickOnItem(0)
        assertTrue(AppHost.waitFor { files("csv").isNotEmpty() && files("csv").single().length() > 0 })
        // A trip with no route leaves the latitude and longitude columns empty.
        assertEquals("time;speed;battery;ampere;power;voltage;tMah;tempBattery;tempEcu;latitude;longitud\n" +
                "0;10.0;90.0;5.00;200.0;40.00;100;25;30;;\n1;20.0;89.0;5.00;200.0;40.00;100;25;30;;\n", files("csv").single().readText())

        // The ampersand and angle brackets must come out as XML entities in the GPX name.
        val name = "Tom & Jerry <3>"
        val routed = recordTrip(name, 1.0, listOf(10.0))
        ExportRoute(RxPermissions(activity), routed, name, true).build(activity)
        exportMenu().clickOnItem(2)
        assertTrue(AppHost.waitFor { files("gpx").isNotEmpty() && files("gpx").single().length() > 0 })
        assertTrue(files("gpx").single().readText().contains("<name>Tom &amp; Jerry &lt;3&gt;</name>"))
    }

    @Test
    fun chartFiltersKeepOneChoiceForTripsWithARouteAndOneForTripsWithout() {
        val routed = recordTrip("gps", 1.0, listOf(10.0, 20.0))
        val plain = recordTrip("no gps", 1.0, listOf(10.0, 20.0), withRoute = false)
        val speed = app.getString(R.string.speed)
        val battery = app.getString(R.string.battery)
        val batteryTemp = app.getString(R.string.tbattery_cort)

        val (screen, chart) = fullScreen(routed)
        // A routed trip starts with six lines, speed and GPS speed first.
        assertEquals(listOf(speed, app.getString(R.string.speedgps), battery, app.getString(R.string.power), "TECU", batteryTemp), lines(chart))
        // Tick altitude, the last line of a trip with a route.
        DataBindingUtil.findBinding<ActivityChartExpandBinding>(screen.findViewById(R.id.chartExpand))!!.imageView22.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 8 in the dialog's list is expected to be altitude; confirming adds it as the
        // last data set.
        dialog.listView.performItemClick(null, 8, 8)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.waitFor { lines(chart).last() == app.getString(R.string.altitude) })

        // Without a route, the default lines have neither GPS speed nor power, leaving four.
        assertEquals(listOf(speed, battery, "TECU", batteryTemp), lines(fullScreen(plain).second))
    }

    @Test
    fun jsonExportWritesEveryTripInFilesOfAHundred() {
        val activity = filesActivity()
        var trips = 0
        // First 100 trips, then 150, with the expected batch sizes [100] and then [100, 50].
        for ((count, batches) in listOf(100 to listOf(100), 150 to listOf(100, 50))) {
            // count - trips adds only the difference, since earlier trips stay in the database.
            io { repeat(count - trips) { db.sprintDAO().insertSprint(Sprint(name = "trip $it")) } }
            trips = count
            files("json").forEach { it.delete() }
            // Reset so the wait below sees only this round's toast.
            ShadowToast.reset()
            DatabaseExportImport(activity).exportDatabase(activity, -1L, null, false)
            assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() != null })
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Database exported to"))
            // Files are sorted by name, and each is parsed as a JSON list whose size is taken.
            val written = files("json").sortedBy { it.name }.map { Gson().fromJson(it.readText(), List::class.java).size }
            assertEquals(batches, written)
        }
    }

    /** A screen that may write to Downloads. */
    private fun filesActivity(): FragmentActivity {
        AppHost.prepare(null)
        // The phone's storage lasts the whole run: no files of earlier tests.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).deleteRecursively()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A plain FragmentActivity hosts RxPermissions and the dialogs.
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun exportMenu() = shadowOf(ShadowAlertDialog.getLatestAlertDialog())

    private fun files(extension: String): List<File> =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).walk().filter { it.isFile && it.extension == extension }.toList()

    /** The full-screen chart of a trip, opened as the trip's row opens it. */
    private fun fullScreen(id: Long): Pair<Activity, LineChart> {
        // The same extras a trip's row opens with: SPRINT_ID plus ACTION_DATA set to true.
        val intent = Intent(app, ChartExpandActivity::class.java).putExtra("SPRINT_ID", id).putExtra("ACTION_DATA", true)
        val screen = Robolectric.buildActivity(ChartExpandActivity::class.java, intent).setup().get()
        val chart = DataBindingUtil.findBinding<ActivityChartExpandBinding>(screen.findViewById(R.id.chartExpand))!!.chart.chart
        assertTrue(AppHost.waitFor { chart.data != null })
        return screen to chart
    }

    /**
     * Data set labels in chart order.
     */
    private fun lines(chart: LineChart) = chart.data.dataSets.map { it.label }
}

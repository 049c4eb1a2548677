/*
 * Drives RoutesActivity end to end under Robolectric. Each test fills the app's database or the
 * test server through the helpers here, then opens the device screen, mostly in offline mode. It
 * reaches the map through the CHART tab, the travel-mode button, the KML chooser or the
 * shared-routes list, and then checks the MapboxMap's polylines and markers and the chart. The
 * helpers keep one order: a DeviceConnectActivity first, chartTab() before any list lookup,
 * start() on the intent the screen fired, then mapOf() to wait for the map. Waiting goes through
 * AppHost.pump and AppHost.waitFor, and row() scrolls RecyclerViews until a text shows.
 */
package lorvano.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import lorvano.App
import lorvano.core.model.DeviceBluetooth
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintValue
import lorvano.core.util.getProtocolApp
import lorvano.host.AppHost
import lorvano.host.AppMessaging
import lorvano.host.AppTest
import lorvano.host.SimulatedScooter
import lorvano.ninedash.R
import lorvano.view.model.DataScooter
import lorvano.view.model.RouteDetail
import lorvano.view.model.RouteServer
import lorvano.view.model.User
import lorvano.view.model.toJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.util.Date

/** Trips, travel mode, KML files and the server's shared routes on the map (RoutesActivity). */
@RunWith(RobolectricTestRunner::class)
class RouteMapTest : AppTest() {

    /**
     * A getter, not a stored value: the database service is taken from the app's global component
     * on each use rather than once per test instance.
     */
    private val database get() = App.globalComponent(AppHost.app).databaseService()
    private val api get() = App.globalComponent(AppHost.app).apiService

    /** A trip as ToothService records it: the sprint, then per cycle a GPS point and a value row, then the totals. */
    private fun recordTrip(points: Int): Long = io {
        // The sprint starts at 1_000_000 ms, and the end time below is counted from this same
        // value.
        val sprint = Sprint(name = "River ride", unitSpeed = "km", date = Date(1_000_000))
        // The id returned by the insert is written back, so the route rows, the value rows and the
        // final update all point at this sprint.
        sprint.id = database.sprintDAO().insertSprint(sprint)
        for (i in 0 until points) {
            // Each point is 0.001 further north along longitude -3.70: i = 0 gives 40.400 and i =
            // 7 gives 40.407. The returned route id links the value row to its GPS point.
            val routeId = database.routesDAO().insertRoute(Route(id_sprint_route = sprint.id, latitude = 40.40 + i * 0.001, longitud = -3.70))
            // Positional values for cycle i: the third argument, 10.0 + i, is what the first test
            // reads back as the chart's Speed series, 10 to 17 for eight points.
            database.sprintValueDAO().insertSprintValue(SprintValue(sprint.id, i, 10.0 + i, 80.0 - i, 36.0, 5.0, 180.0, 5000 - i, 25, 30, routeId))
        }
        // The totals are set only after every point exists, then written with a single update.
        sprint.hasRoute = true
        // With points = 8 the end is 1_000_000 + 8 * 1000 = 1_008_000, an 8 s trip, and km becomes
        // 8 * 0.1 = 0.8.
        sprint.dateEnd = Date(1_000_000 + points * 1000L)
        sprint.km = points * 0.1
        database.sprintDAO().updateSprint(sprint)
        // The sprint's id is the value io hands back to the caller.
        sprint.id
    }

    /** The device screen in offline mode, as MainActivity's offline button opens it. */
    private fun offline(): DeviceConnectActivity = Robolectric.buildActivity(DeviceConnectActivity::class.java,
        Intent(AppHost.app, DeviceConnectActivity::class.java).putExtra("ARGS_DATASCOOTER", DeviceBluetooth(isOffLineMode = true)))
        .setup().get().also { AppHost.pump(500) }

    /**
     * Selecting the bottom item switches the device screen to CHART. The 500 ms pump lets the
     * tab's list fill before row() searches it.
     */
    private fun chartTab(dca: DeviceConnectActivity) {
        dca.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_chart
        AppHost.pump(500)
    }

    /** The trip's map button, in the CHART tab's item once it is expanded. */
    private fun openTripFromChartTab(dca: DeviceConnectActivity, name: String = "River ride"): RoutesActivity {
        // The trip's row starts collapsed. Tapping its headerRoute view expands it, and only then
        // does the imageView9 map button exist, so the wait looks the row up again on each poll.
        chartTab(dca)
        row(dca, name).find { it.id == R.id.headerRoute }!!.performClick()
        var map: View? = null
        assertTrue(AppHost.waitFor { map = row(dca, name).find { it.id == R.id.imageView9 }; map != null })
        map!!.performClick()
        // The map button only fires an intent; start() builds RoutesActivity from it.
        return start(dca)
    }

    /**
     * Takes the next intent that `from` started, as Robolectric recorded it, and runs the new
     * activity through setup() to its resumed state.
     */
    private fun start(from: Activity): RoutesActivity =
        Robolectric.buildActivity(RoutesActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

    /**
     * getMapAsync hands the map over in a callback, so the variable is filled there and waited for
     * before it is used.
     */
    private fun mapOf(activity: RoutesActivity): MapboxMap {
        var map: MapboxMap? = null
        activity.findViewById<MapView>(R.id.mapView)!!.getMapAsync { map = it }
        assertTrue(AppHost.waitFor { map != null })
        return map!!
    }

    /**
     * verificationUser's result and errors are both ignored. The token is then read from the last
     * outbox message sent to that device whose data topic is token, and passed on to newUser.
     */
    private fun signUp(name: String, country: String, device: String, serial: String): User {
        api.verificationUser(device).blockingSubscribe({}, {})
        val token = AppHost.server.outbox.last { it.tokenFirebase == device && it.data["topic"] == "token" }.data.getValue("token")
        // The scooter data pairs the serial with the same serial reversed. The returned user
        // carries the token used for later uploads.
        return api.newUser(name, DataScooter(serial, serial.reversed()).toJson(), 100, "$name@mail.example", "password1", 1,
            country, token, device).blockingFirst().user
    }

    /** A route another rider shares, and this device's rider with a route of its own, logged in as the login stores it. */
    private fun shareRoutes(other: String, mine: String, login: Boolean = true): User {
        // The outbox size grows with every message sent, so it works as a counter that keeps each
        // call's names, device tokens and serials apart. With an empty outbox the first call uses
        // ana0, device-0 and 16133/00101.
        val riders = AppHost.server.outbox.size
        // The other rider signs up with country es, which the list shows under Spain. The device's
        // own rider signs up with fr, listed under France.
        val ana = signUp("ana$riders", "es", "device-$riders", "16133/001${riders}1")
        api.uploadRoute(ana.token, other, RouteServer(other, User(),
            listOf(RouteDetail(10.0, 40.41, -3.70), RouteDetail(11.0, 40.42, -3.71), RouteDetail(12.0, 40.43, -3.72)))).blockingFirst()
        // This rider signs up under the device token that AppMessaging reports for this app.
        val me = signUp("me$riders", "fr", AppMessaging.deviceToken(), "16133/001${riders}2")
        api.uploadRoute(me.token, mine, RouteServer(mine, User(), listOf(RouteDetail(10.0, 45.0, 2.0), RouteDetail(10.0, 45.01, 2.01)))).blockingFirst()
        // The login flag gates the rename and delete actions, as the last test shows. The user is
        // stored in preferences where the shared-routes screen reads it.
        me.login = login
        App.globalComponent(AppHost.app).preferencesHelper().setDataUserRanking(me)
        return me
    }

    /** The CHART tab's "Import routes" menu entry, then a country of the shared routes list. */
    private fun sharedRoutes(country: String): DeviceConnectActivity {
        // Opens a fresh offline device screen on each call, so a changed login in preferences is
        // read anew.
        val dca = offline()
        chartTab(dca)
        // The import entry must be visible on the CHART tab before its menu action is fired.
        val import = dca.findViewById<Toolbar>(R.id.toolbarConnect)!!.menu.findItem(R.id.menu_import_routes)
        assertTrue(import.isVisible)
        dca.findViewById<Toolbar>(R.id.toolbarConnect)!!.menu.performIdentifierAction(R.id.menu_import_routes, 0)
        // Item 0 of the import dialog opens the server's shared routes; the KML test picks item 1,
        // the file chooser.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // The list first shows countries, and tapping one lists that country's routes.
        row(dca, country).performClick()
        return dca
    }

    /**
     * Route names as the server holds them now, used to check renames and deletes on the server
     * side.
     */
    private fun names() = api.getRoutes("").blockingFirst().map { it.name }

    @Test
    fun recordedTripOpensOnTheMapWithItsLineMarkersAndChart() {
        // No simulated scooter is prepared, so the trip comes from the database alone.
        AppHost.prepare(null)
        recordTrip(8)
        val routes = openTripFromChartTab(offline())
        val map = mapOf(routes)
        // The same points recordTrip wrote, 40.400 to 40.407 at -3.70.
        val points = (0 until 8).map { LatLng(40.40 + it * 0.001, -3.70) }
        assertTrue(AppHost.waitFor { map.polylines.isNotEmpty() })
        assertEquals(points, map.polylines.single().points)
        // Only two markers, titled Start and End, on the line's first and last point.
        assertEquals(listOf("Start" to points.first(), "End" to points.last()), map.markers.map { it.title to it.position })
        val chart = routes.findViewById<LineChart>(R.id.chart)!!
        // the chart's data comes in after the map's line
        assertTrue(AppHost.waitFor { chart.data?.dataSets?.firstOrNull { it.label == "Speed" }?.entries?.isNotEmpty() == true })
        assertEquals(List(8) { 10f + it }, chart.data.dataSets.first { it.label == "Speed" }.entries.map { it.y })
        // The 8000 ms between start and end shows as 00:00:08.
        assertTrue(texts(routes.window.decorView).containsAll(listOf("00:00:08", "7%")))

        // Touching the chart's last value, as drawn, marks its place on the map.
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        // Drawing first gives the chart its layout. The touch at the right edge, width - 1, lands
        // on the eighth value, index 7, so a third marker titled time: 0:7 appears on the last
        // point.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, chart.width - 1f, chart.height / 2f, 0))
        assertTrue(AppHost.waitFor { map.markers.size == 3 })
        assertEquals("time: 0:7" to points.last(), map.markers.last().let { it.title to it.position })
    }

    @Test
    fun travelModeFollowsTheSimulatedPosition() {
        // prepare hands back the scooter it was given. Its advertisement is parsed to fill the
        // DeviceBluetooth with the protocol and scooter ids.
        val scooter = AppHost.prepare(SimulatedScooter())!!
        val record = getProtocolApp(scooter.advertisement())!!
        val device = DeviceBluetooth(scooter.name, scooter.mac, protocolId = record.protocolID, scooterID = record.scooterID,
            stateProtocol = record.stateProtocol)
        val dca = Robolectric.buildActivity(DeviceConnectActivity::class.java,
            Intent(AppHost.app, DeviceConnectActivity::class.java).putExtra("ARGS_DATASCOOTER", device)).setup().get()
        // The subtitle names the scooter only once the link is up, so the travel button is pressed
        // after that.
        assertTrue(AppHost.waitFor { dca.toolbar.subtitle == dca.getString(R.string.device_connect) + " " + scooter.name })
        scooter.setSpeed(18.0)
        dca.window.decorView.find { it.id == R.id.imageChangeTravel }!!.performClick()
        var intent: Intent? = null
        // The intent may arrive after the click, so it is polled for.
        assertTrue(AppHost.waitFor { intent = shadowOf(dca).nextStartedActivity; intent != null })
        val controller = Robolectric.buildActivity(RoutesActivity::class.java, intent).setup()
        val map = mapOf(controller.get())

        // Robolectric's LocationManager shadow delivers these fake fixes to the listeners the
        // activity registered.
        val gps = shadowOf(AppHost.app.getSystemService(LocationManager::class.java))
        // Each fix carries an accuracy of 5 m and the current wall-clock and elapsed times.
        fun moveTo(latitude: Double) = gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; longitude = -3.7; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        moveTo(40.40)
        // The first fix starts the line, and the camera centres on it.
        assertTrue(AppHost.waitFor { map.polylines.singleOrNull()?.points?.lastOrNull() == LatLng(40.40, -3.7) })
        assertEquals(LatLng(40.40, -3.7), map.cameraPosition.target)
        // Time passes before the second fix, and the wait after it allows up to 15 s.
        AppHost.pump(2500)
        moveTo(40.401)
        assertTrue(AppHost.waitFor(15_000) { map.polylines.singleOrNull()?.points?.lastOrNull() == LatLng(40.401, -3.7) })

        // Stop: the screen closes and the GPS goes off.
        controller.get().findViewById<View>(R.id.btnChangeMode)!!.performClick()
        // Under Robolectric, finishing does not run the later lifecycle steps by itself. The
        // controller drives pause, stop and destroy before the listener check.
        assertTrue(AppHost.waitFor { controller.get().isFinishing })
        controller.pause().stop().destroy()
        // An empty listener list means the activity removed its location updates when it closed.
        assertTrue(gps.getLocationUpdateListeners().isEmpty())
    }

    @Test
    fun kmlFileFromTheChartMenuImportsIntoANamedTrip() {
        AppHost.prepare(null)
        // As ExportRoute writes it: longitude,latitude,altitude per line; the chooser opens on the storage's root.
        val file = File(Environment.getExternalStorageDirectory(), "loop.kml")
        // The three coordinates, longitude first, should come out as LatLng(40.4, -3.7), (40.41,
        // -3.71) and (40.42, -3.72).
        file.writeText("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<kml xmlns=\"http://www.opengis.net/kml/2.2\">\n<Placemark>\n" +
            "<LineString>\n<coordinates>\n -3.7,40.4,0\n -3.71,40.41,0\n -3.72,40.42,0\n</coordinates>\n</LineString>\n</Placemark>\n</kml>\n")
        val dca = offline()
        chartTab(dca)
        dca.toolbar.menu.performIdentifierAction(R.id.menu_import_routes, 0)
        // Item 1 of the import dialog opens the file chooser, a ListView inside another
        // AlertDialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val chooser = ShadowAlertDialog.getLatestAlertDialog().window!!.decorView.find { it is ListView } as ListView
        // The chooser's adapter holds file names, and the row for loop.kml is clicked by its
        // index.
        val index = (0 until chooser.adapter.count).first { chooser.adapter.getItem(it) == file.name }
        chooser.performItemClick(chooser, index, index.toLong())
        // Picking the file makes the device screen start RoutesActivity with it.
        val routes = start(dca)
        val map = mapOf(routes)
        val points = listOf(LatLng(40.4, -3.7), LatLng(40.41, -3.71), LatLng(40.42, -3.72))
        assertTrue(AppHost.waitFor { map.polylines.isNotEmpty() })
        assertEquals(points, map.polylines.single().points)

        // floatingActionButton3 asks for a name; confirming with Park loop closes the map screen.
        routes.findViewById<View>(R.id.floatingActionButton3)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        (dialog.window!!.decorView.find { it is EditText } as EditText).setText("Park loop")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.waitFor { routes.isFinishing })

        // Back on the device screen, another tab and CHART again: the trip is listed and opens with its points.
        dca.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_info_device
        // Leaving CHART first makes the CHART selection inside openTripFromChartTab a real change
        // of tab.
        val trip = mapOf(openTripFromChartTab(dca, "Park loop"))
        assertTrue(AppHost.waitFor { trip.polylines.isNotEmpty() })
        assertEquals(points, trip.polylines.single().points)
    }

    @Test
    fun sharedRoutesListShowsTheServersRoutesAndOpensOneOnTheMap() {
        AppHost.prepare(null)
        shareRoutes("River loop", "Hill climb")
        val dca = sharedRoutes("Spain")
        // The route's row names the other rider by the prefix signUp gave it.
        assertTrue(texts(row(dca, "River loop")).any { it.startsWith("ana") })
        assertTrue(texts(dca.window.decorView).contains("France"))

        row(dca, "River loop").performClick()
        val map = mapOf(start(dca))
        assertTrue(AppHost.waitFor { map.polylines.isNotEmpty() })
        assertEquals(listOf(LatLng(40.41, -3.70), LatLng(40.42, -3.71), LatLng(40.43, -3.72)), map.polylines.single().points)
        // Of the three points, only the first and the last carry a marker.
        assertEquals(listOf(LatLng(40.41, -3.70), LatLng(40.43, -3.72)), map.markers.map { it.position })
    }

    @Test
    fun sharedRouteFavouriteRenameAndDeleteGoToTheServer() {
        AppHost.prepare(null)
        val me = shareRoutes("Lake path", "Bridge run")
        val dca = sharedRoutes("Spain")
        // imageView24 marks the route as a favourite. The row then shows the count 1, and the
        // server returns it with favoriteRoute set for this rider.
        row(dca, "Lake path").find { it.id == R.id.imageView24 }!!.performClick()
        assertTrue(AppHost.waitFor { texts(row(dca, "Lake path")).contains("1") })
        assertTrue(api.getRoutes(me.token).blockingFirst().single { it.name == "Lake path" }.favoriteRoute)

        // Bridge run belongs to this device's rider, listed under France.
        row(dca, "France").performClick()
        row(dca, "Bridge run").find { it.id == R.id.imageView34 }!!.performClick()
        // The rename dialog shows only after the looper runs briefly.
        AppHost.pump(200)
        val rename = ShadowDialog.getLatestDialog() as AlertDialog
        (rename.window!!.decorView.find { it is EditText } as EditText).setText("Bridge sprint")
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.waitFor { names().contains("Bridge sprint") })
        // imageView35 deletes the route after a confirmation dialog.
        row(dca, "Bridge sprint").find { it.id == R.id.imageView35 }!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The wait passes only once both the server and the screen have dropped the name.
        assertTrue(AppHost.waitFor { !names().contains("Bridge sprint") && texts(dca.window.decorView).none { it == "Bridge sprint" } })
    }

    @Test
    fun sharedRouteActionsNeedALoginAndAShortName() {
        AppHost.prepare(null)
        // login = false, so the stored user is not logged in.
        shareRoutes("Canal way", "Tower loop", login = false)
        var dca = sharedRoutes("France")
        // Kept to prove that the delete tap opens no new dialog.
        val before = ShadowDialog.getLatestDialog()
        row(dca, "Tower loop").find { it.id == R.id.imageView35 }!!.performClick()
        assertEquals(dca.getString(R.string.need_login), ShadowToast.getTextOfLatestToast())
        assertEquals(before, ShadowDialog.getLatestDialog())

        // Reads the stored user back, sets login and stores it again; sharedRoutes then opens a
        // fresh screen with it.
        val me = App.globalComponent(AppHost.app).preferencesHelper().dataUserRanking()
        me.login = true
        App.globalComponent(AppHost.app).preferencesHelper().setDataUserRanking(me)
        dca = sharedRoutes("France")
        row(dca, "Tower loop").find { it.id == R.id.imageView34 }!!.performClick()
        AppHost.pump(200)
        val rename = ShadowDialog.getLatestDialog() as AlertDialog
        val field = rename.window!!.decorView.find { it is EditText } as EditText
        // A 51-letter name is refused: the field shows route_max_size, the dialog stays open and
        // the server keeps the old name.
        field.setText("x".repeat(51))
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.waitFor { field.error == dca.getString(R.string.route_max_size) })
        assertTrue(rename.isShowing)
        assertTrue(names().contains("Tower loop"))
    }

    @Test
    fun aTripOfFivePointsShowsItsChartButNoLine() {
        AppHost.prepare(null)
        // Five points are enough for the chart, but the map gets neither a line nor markers.
        recordTrip(5)
        val routes = openTripFromChartTab(offline())
        val map = mapOf(routes)
        val chart = routes.findViewById<LineChart>(R.id.chart)!!
        assertTrue(AppHost.waitFor { chart.data?.dataSets?.isNotEmpty() == true })
        // An extra 500 ms, so that a line drawn late would still appear before the empty checks.
        AppHost.pump(500)
        assertTrue(map.polylines.isEmpty())
        assertTrue(map.markers.isEmpty())
    }

    /**
     * Collects shown texts depth first. A view that is not VISIBLE hides itself and all its
     * children.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list row that holds the text, scrolling the shown lists to it. */
    private fun row(activity: Activity, text: String): View {
        // Waits up to 15 s. On each poll it gathers every RecyclerView in the window, searches
        // their attached children for the text, and then scrolls each list one position further.
        var found: View? = null
        var position = 0
        assertTrue(text, AppHost.waitFor(15_000) {
            val lists = mutableListOf<RecyclerView>()
            // find serves only to walk the tree: the lambda returns false, so every view is
            // visited.
            activity.window.decorView.find { if (it is RecyclerView) lists.add(it); false }
            found = lists.flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .firstOrNull { it.find { v -> v is TextView && v.text == text } != null }
            // position modulo the item count cycles through a list; with 3 items it goes 0, 1, 2,
            // 0. maxOf(1, ...) keeps the divisor at least 1 for an empty list or one with no
            // adapter.
            lists.forEach { it.scrollToPosition(position % maxOf(1, it.adapter?.itemCount ?: 1)) }
            position++
            found != null
        })
        return found!!
    }
}

/*
 * Checks that trips ridden on a simulated scooter are stored with their sampled values and GPS
 * points: in travel mode, on the elliptic protocol, with auto routes, for km ridden while the app
 * was closed, for ranking km, and when the live trip is deleted or renamed from the CHART tab. The
 * scooter is moved by setting its speed and riding meters, and the GPS by simulated fixes. Each
 * check reads the database through io and waits with AppHost.waitFor, since the service records in
 * the background. The helpers at the end open the screen from the launcher, start a live trip and
 * read the CHART rows.
 */
package lorvano.core.service

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import lorvano.App
import lorvano.core.model.Sprint
import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.host.SimulatedScooter
import lorvano.m365dashboard.databinding.ItemRouteBinding
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.DeviceScreen
import lorvano.view.find
import lorvano.view.MainActivity
import lorvano.view.RoutesActivity
import lorvano.view.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** ToothService records the trips the simulated scooter rides, with their GPS points. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class TripsTest : AppTest() {

    private val db get() = App.globalComponent(AppHost.app).databaseService()
    private val gps get() = shadowOf(AppHost.app.getSystemService(LocationManager::class.java))

    /**
     * Read again on every call, so a wait sees rows as the service writes them.
     */
    private fun trips(): List<Sprint> = io { db.sprintDAO().getAll() }

    /**
     * Only latitudes are kept, since moveTo changes latitude alone.
     */
    private fun points(sprint: Long) = io { db.routesDAO().getValuesRouteById(sprint) }.map { it.latitude }

    private fun Double.near(km: Double) = Math.abs(this - km) < 1e-6

    /**
     * Each fix is stamped with the current wall-clock and elapsed-realtime times, at longitude
     * -3.7 and 5 m accuracy.
     */
    private fun moveTo(latitude: Double) = gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude; longitude = -3.7; accuracy = 5f
        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })

    @Test
    fun tripIsRecordedWithItsValuesAndGpsPoints() {
        val scooter = SimulatedScooter().apply { odometerMeters = 100_000 }
        val dca = DeviceScreen.openConnected(scooter)
        scooter.setSpeed(18.0)
        // Moving at 18 km/h is enough for the service to open one trip.
        assertTrue(AppHost.waitFor { trips().size == 1 })
        // Travel mode from the dashboard: the map follows the GPS while the trip records.
        dca.window.decorView.find { it.id == R.id.imageChangeTravel }!!.performClick()
        var intent: Intent? = null
        // The dashboard's button starts RoutesActivity, which is then built and set up from the
        // captured intent.
        assertTrue(AppHost.waitFor { intent = shadowOf(dca).nextStartedActivity; intent != null })
        val travel = Robolectric.buildActivity(RoutesActivity::class.java, intent).setup()
        val trip = trips().single().id
        moveTo(40.40)
        assertTrue(AppHost.waitFor { points(trip) == listOf(40.40) })
        scooter.rideMeters(500)
        // 2.5 s pass between the two fixes.
        AppHost.pump(2500)
        moveTo(40.401)
        // 500 m ridden on top of the 100 km odometer gives 0.5 km, so the trip counts only the
        // distance since it began.
        assertTrue(AppHost.waitFor { points(trip) == listOf(40.40, 40.401) && trips().single().km.near(0.5) })
        // The mode button is tapped again and the activity destroyed before the stored values are
        // read.
        travel.get().findViewById<View>(R.id.btnChangeMode).performClick()
        travel.pause().stop().destroy()

        val values = io { db.sprintValueDAO().getSprintValueById(trip) }
        // More than two values were sampled, each at the constant 18 km/h.
        assertTrue(values.size > 2)
        assertEquals(listOf(18.0), values.map { it.speed }.distinct())
        // Exactly two distinct non-zero route ids appear among the values, one for each GPS fix;
        // values with id 0 are left out.
        assertEquals(2, values.map { it.idElementRoute }.filter { it != 0L }.distinct().size)
        // The CHART tab lists it, live, with its km and (once expanded) its map.
        val row = chartRows(dca).single()
        assertEquals(trips().single().name, row.textView24.text.toString())
        // The km are shown with two decimals.
        assertEquals("0.50 km", row.include14.textView29.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(row.imageView12.visibility, row.imageView9.visibility))
    }

    @Test
    fun ellipticScootersRecordTheirTrips() {
        // This scooter uses the elliptic protocol with its own MAC and waits for a button press
        // before it connects.
        val scooter = SimulatedScooter(mac = "D4:3E:5A:10:22:44", protocol = SimulatedScooter.PROTOCOL_ELLIPTIC)
        // open, not openConnected, so the test presses the button itself.
        val dca = DeviceScreen.open(scooter)
        assertTrue(AppHost.waitFor { scooter.isWaitingForButton })
        scooter.pressButton()
        assertTrue(AppHost.waitFor { dca.toolbar.subtitle == dca.getString(R.string.device_connect) + " " + scooter.name })
        // the ride starts once the app has read the scooter's total distance
        assertTrue(AppHost.waitFor { dca.findViewById<TextView>(R.id.textView36).text.toString() == "0.0" })
        scooter.setSpeed(16.0)
        assertTrue(AppHost.waitFor { trips().size == 1 })
        scooter.rideMeters(900)
        // The trip must end at least a second after it starts, as well as cover 0.9 km.
        assertTrue(AppHost.waitFor { trips().single().let { it.km.near(0.9) && it.dateEnd.time - it.date.time >= 1000 } })
        assertEquals(listOf(16.0), io { db.sprintValueDAO().getSprintValueById(trips().single().id) }.map { it.speed }.distinct())
    }

    @Test
    fun autoRoutesRecordTheGpsOnTheirOwn() {
        App.globalComponent(AppHost.app).preferencesHelper().enableAutoRoutes()
        val scooter = SimulatedScooter()
        val dca = DeviceScreen.openConnected(scooter)
        // Before the scooter moves, no location listener is registered; auto routes turn the GPS
        // on once a ride starts.
        assertTrue(gps.getLocationUpdateListeners().isEmpty())
        scooter.setSpeed(15.0)
        assertTrue(AppHost.waitFor { gps.getLocationUpdateListeners().isNotEmpty() })
        val trip = trips().single().id
        // The screen's model holds the live trip's id.
        assertEquals(trip, dca.model().sprintIdLiving)
        moveTo(40.5)
        AppHost.pump(2500)
        moveTo(40.501)
        assertTrue(AppHost.waitFor { points(trip) == listOf(40.5, 40.501) })
        scooter.rideMeters(300)
        // The trip ends up marked as having a route, with 0.3 km.
        assertTrue(AppHost.waitFor { trips().single().let { it.hasRoute && it.km.near(0.3) } })

        // Leaving the screen ends the trip and the GPS.
        DeviceScreen.close(dca)
        // Closing the screen removes the location listener.
        assertTrue(gps.getLocationUpdateListeners().isEmpty())
    }

    @Test
    fun kmRiddenWithoutTheAppAreOfferedAndAdded() {
        val scooter = SimulatedScooter().apply { odometerMeters = 100_000 }
        // The scooter is prepared before the launcher opens; its first dialog is then answered
        // positive.
        AppHost.prepare(scooter)
        // The scooter is saved from the launcher, and its odometer with it while the app rides.
        var dca = fromLauncher(scooter) { it.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick() }
        scooter.rideMeters(100)
        // 100 000 m plus 100 m is 100.1 km, saved as the scooter's last distance while connected.
        assertTrue(AppHost.waitFor { prefs().getScooterConnected().single().lastDistance == 100.1 })
        dca.finish()
        // Both the activity and its controller are finished and destroyed, so the second launch
        // builds new ones.
        launched!!.pause().stop().destroy()
        AppHost.pump(200)

        // These 3 km are ridden with no screen open.
        scooter.rideMeters(3000)
        dca = fromLauncher(scooter, null)
        var offer: androidx.appcompat.app.AlertDialog? = null
        assertTrue(AppHost.waitFor {
            offer = ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().lastOrNull { it.isShowing }
            // The offer states 103.1 − 100.1 = 3 km with two decimals, "3.00".
            offer?.findViewById<TextView>(android.R.id.message)?.text == dca.getString(R.string.alert_add_km_database, "3.00")
        })
        // BUTTON_POSITIVE is the DialogInterface constant both dialog classes share, so it picks
        // the AppCompat dialog's button too.
        offer!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // kept as a hidden trip: its km count, the CHART list doesn't show it
        assertTrue(AppHost.waitFor { trips().singleOrNull()?.let { !it.isVisible && it.km.near(3.0) } == true })
    }

    @Test
    fun kmRiddenWhileLoggedInAreKeptForTheRankingUntilTheLoginChanges() {
        prefs().setDataUserRanking(User(token = "token", login = true))
        val scooter = SimulatedScooter().apply { odometerMeters = 100_000 }
        // The UUID as upper-case hex, the key the ranking rows are read by.
        val uuid = scooter.uuid.joinToString("") { "%02X".format(it) }
        DeviceScreen.openConnected(scooter)
        // the ride starts once the app has read the scooter's UUID, and its km with a later poll
        val info = App.globalComponent(AppHost.app).batteryInfo()
        // Waits until the stored UUID entry holds more than four characters.
        assertTrue(AppHost.waitFor { (info.listElement[info.SCOOTER_UUID] as lorvano.core.model.BatteryInfo).value.length > 4 })
        AppHost.pump(3000)
        scooter.rideMeters(2000)
        // The ranking stores whole km: 2000 m sum to 2.
        assertTrue(AppHost.waitFor { io { db.dataRankingDAO().getAllData(uuid) }.sumOf { it.km } == 2 })

        // A new login starts the count again, a logout stops it (the login screen calls from the main thread).
        val service = App.globalComponent(AppHost.app).serviceConnection()
        // true, a new login: this scooter's rows are cleared.
        service.restartCountConfig(true)
        assertTrue(AppHost.waitFor { io { db.dataRankingDAO().getAllData(uuid) }.isEmpty() })
        // false, a logout: later km are not counted.
        service.reloadConfigLogin(false)
        scooter.rideMeters(1000)
        AppHost.pump(3000)
        // After 1 km more and 3 s, still no row.
        assertEquals(emptyList<Any>(), io { db.dataRankingDAO().getAllData(uuid) })
    }

    @Test
    fun deletingTheLiveTripFromTheChartTabDropsItsRows() {
        val scooter = SimulatedScooter().apply { odometerMeters = 100_000 }
        val dca = liveTrip(scooter)
        scooter.setSpeed(0.0)
        val trip = trips().single().id

        val row = chartRows(dca).single().root
        val list = row.parent as RecyclerView
        val down = SystemClock.uptimeMillis()
        // A long press is a down event, then idling the main looper past the long-press timeout,
        // then an up event at the same point, which picks the row for the toolbar's
        // delete-multiple action.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, row.left + 10f, row.top + 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, row.left + 10f, row.top + 10f, 0))
        dca.toolbar.menu.performIdentifierAction(R.id.nav_delete_multiple_route, 0)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Both the stored trip and its CHART row go.
        assertTrue(AppHost.waitFor { trips().isEmpty() && chartRowsNow(dca).isEmpty() })
        // Its sampled values go with it.
        assertEquals(emptyList<Any>(), io { db.sprintValueDAO().getSprintValueById(trip) })
        // Standing still, the service starts no other trip.
        AppHost.pump(2000)
        // At speed 0 no new trip opens within 2 s.
        assertEquals(emptyList<Any>(), trips())
    }

    @Test
    fun aNameGivenToTheLiveTripOnTheChartTabStays() {
        val scooter = SimulatedScooter().apply { odometerMeters = 100_000 }
        val dca = liveTrip(scooter)

        // imageView21 on the row opens the rename dialog.
        chartRows(dca).single().imageView21.performClick()
        AppHost.pump(100)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        (dialog.window!!.decorView.find { it is EditText } as EditText).setText("ribeira ride")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        scooter.rideMeters(300)
        // 200 m from liveTrip plus 300 m here is 0.5 km, so renaming did not stop the recording.
        assertTrue(AppHost.waitFor { trips().single().km.near(0.5) })
        assertEquals("ribeira ride", trips().single().name)

        DeviceScreen.close(dca)
        AppHost.pump(1000)
        // The name survives closing the screen, which ends the trip.
        assertEquals("ribeira ride", trips().single().name)
    }

    /** The device screen with a live trip of 200 m, ridden once the app has read the scooter's total distance. */
    private fun liveTrip(scooter: SimulatedScooter): DeviceConnectActivity {
        val dca = DeviceScreen.openConnected(scooter)
        // textView36 showing 0.0 is taken as the sign that the total distance was read.
        assertTrue(AppHost.waitFor { dca.findViewById<TextView>(R.id.textView36).text.toString() == "0.0" })
        scooter.setSpeed(10.0)
        scooter.rideMeters(200)
        // 200 m from a 100 km odometer gives 0.2 km for the trip.
        assertTrue(AppHost.waitFor { trips().singleOrNull()?.km?.near(0.2) == true })
        return dca
    }

    private fun prefs() = App.globalComponent(AppHost.app).preferencesHelper()

    /**
     * Controller of the screen fromLauncher built last, kept so a test can stop and destroy it.
     */
    private var launched: org.robolectric.android.controller.ActivityController<DeviceConnectActivity>? = null

    /** Opens the launcher, taps the scooter it finds, answers the favourite question if asked, opens the screen. */
    private fun fromLauncher(scooter: SimulatedScooter, answer: ((android.app.AlertDialog) -> Unit)?): DeviceConnectActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val found = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the first row of the launcher's list is laid out.
        assertTrue(AppHost.waitFor { found.findViewHolderForAdapterPosition(0) != null })
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.pump(100)
        // The answer gets whatever AlertDialog was shown last; with answer null, nothing is
        // pressed.
        answer?.invoke(ShadowAlertDialog.getLatestAlertDialog())
        var started: Intent? = null
        // The intent the launcher started is captured to build the screen from.
        assertTrue(AppHost.waitFor { shadowOf(main).nextStartedActivity?.also { started = it } != null })
        launched = Robolectric.buildActivity(DeviceConnectActivity::class.java, started).setup()
        val dca = launched!!.get()
        assertTrue(AppHost.waitFor { dca.toolbar.subtitle == dca.getString(R.string.device_connect) + " " + scooter.name })
        return dca
    }

    /**
     * The screen's model, from the data binding of the content view's first child.
     */
    private fun DeviceConnectActivity.model() = DataBindingUtil.getBinding<lorvano.m365dashboard.databinding.DeviceConnectBinding>(
        window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.model!!

    private fun chartRows(activity: Activity): List<ItemRouteBinding> {
        activity.findViewById<View>(R.id.navigation_chart).performClick()
        var rows = emptyList<ItemRouteBinding>()
        // Taps the CHART tab, then waits until at least one row is bound.
        assertTrue(AppHost.waitFor { rows = chartRowsNow(activity); rows.isNotEmpty() })
        return rows
    }

    private fun chartRowsNow(activity: Activity): List<ItemRouteBinding> {
        // An empty list when the CHART list is not in the layout; only children currently laid out
        // are read, and rows with any other binding type are skipped.
        val list = activity.findViewById<RecyclerView>(R.id.rvChartHistory) ?: return emptyList()
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? ItemRouteBinding }
    }
}

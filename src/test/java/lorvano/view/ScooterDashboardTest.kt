/*
 * Runs DeviceConnectActivity against a SimulatedScooter. A test sets the scooter's values, opens
 * the screen either directly or from MainActivity's scan list, and waits for them in TextViews,
 * INFO rows, share text or fragment tags. Most tests go through DeviceScreen's openConnected,
 * infoTab, rows and close. The first two build the activities by hand to follow the launch,
 * disconnect, reconnect and search-timeout paths. Values changed after connecting must show up
 * again, so every check waits with AppHost.waitFor instead of reading once.
 */
package lorvano.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import lorvano.core.model.DeviceBluetooth
import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.host.SimulatedScooter
import lorvano.ninedash.R
import lorvano.view.DeviceScreen.close
import lorvano.view.DeviceScreen.infoTab
import lorvano.view.DeviceScreen.openConnected
import lorvano.view.DeviceScreen.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** The device screen connects to the simulated scooter and shows its values. */
@RunWith(RobolectricTestRunner::class)
class ScooterDashboardTest : AppTest() {

    @Test
    fun connectsAndReconnectsWhenTheScooterGoesAway() {
        val scooter = SimulatedScooter()
        // This scooter is the one MainActivity's list shows as its single item.
        AppHost.prepare(scooter)
        // the launcher screen finds the scooter; a tap, a "no" to the favourite question
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val found = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Two checks: one item in the adapter and its row bound, so the click reaches a laid-out
        // view.
        assertTrue(AppHost.waitFor { found.adapter?.itemCount == 1 && found.findViewHolderForAdapterPosition(0) != null })
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.pump(100)
        // The launch waits on this question, and answering no lets it start the device screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        var started: Intent? = null
        assertTrue(AppHost.waitFor { shadowOf(main).nextStartedActivity?.also { started = it } != null })
        // Built from the intent MainActivity fired, so it carries the scanned device.
        val activity = Robolectric.buildActivity(DeviceConnectActivity::class.java, started).setup().get()
        val connected = activity.getString(R.string.device_connect) + " " + scooter.name
        assertTrue(AppHost.waitFor { activity.toolbar.subtitle == connected })

        // Dropping the link makes the screen show a dialog whose neutral button reads reconnect.
        scooter.disconnect()
        assertTrue(AppHost.waitFor {
            (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)
                ?.getButton(AlertDialog.BUTTON_NEUTRAL)?.text == activity.getString(R.string.reconnect)
        })

        // Reconnect: the screen lets the old link go, and Bluetooth is on, so Android answers its request to turn it on
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        assertTrue(AppHost.waitFor { activity.toolbar.subtitle == activity.getString(R.string.device_disconnect) })
        // The screen has asked Android to turn Bluetooth on, and answering that request with
        // RESULT_OK lets the reconnect go on.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // A new speed proves that values arrive over the new link.
        scooter.setSpeed(9.5)
        assertTrue(AppHost.waitFor {
            activity.toolbar.subtitle == connected && activity.findViewById<TextView>(R.id.textView8).text.toString() == "9.5"
        })
    }

    @Test
    fun aSearchThatFindsNoScooterStopsLoadingAfterAMinute() {
        // A scooter is near, but not the one the screen looks for.
        AppHost.prepare(SimulatedScooter())
        val clock = TestScheduler()
        // Every computation-scheduler timer now runs on the test clock, so the one-minute timeout
        // fires on advanceTimeBy instead of in real time.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            // A blank DeviceBluetooth matches no scooter, so the search cannot end by finding one.
            val intent = Intent(AppHost.app, DeviceConnectActivity::class.java).putExtra("ARGS_DATASCOOTER", DeviceBluetooth())
            val activity = Robolectric.buildActivity(DeviceConnectActivity::class.java, intent).setup().get()
            // Bluetooth is on: the search starts, and no scooter answers.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
            val loading = activity.findViewById<View>(R.id.include9)
            assertTrue(AppHost.waitFor { loading.visibility == View.VISIBLE })
            clock.advanceTimeBy(1, TimeUnit.MINUTES)
            assertTrue(AppHost.waitFor { loading.visibility == View.GONE })
        } finally {
            // Reset, so later tests get the real scheduler back.
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    @Test
    fun dashboardShowsTheScooterValuesAndFollowsThem() {
        val scooter = SimulatedScooter()
        scooter.setSpeed(23.4)
        scooter.setBattery(77)
        // Mode 2 shows as SPORT and mode 1 as ECO in textView67.
        scooter.mode = 2
        val activity = openConnected(scooter)
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // the left slot is chosen to show the voltage (long press, pick, OK)
        activity.findViewById<TextView>(R.id.textView27).performLongClick()
        ShadowAlertDialog.getLatestAlertDialog().apply {
            // Entry 4 of the slot list is the voltage, and OK puts it in textView27.
            listView.performItemClick(listView, 4, 4)
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        assertTrue(AppHost.waitFor {
            text(R.id.textView8) == "23.4" && text(R.id.textView27) == "39.2" && text(R.id.textView15) == "77" &&
                text(R.id.textView67) == "SPORT"
        })

        scooter.setSpeed(12.0)
        scooter.setBattery(40)
        scooter.mode = 1
        // 2500 m ridden shows as 2.5 in textView36, 2500 / 1000.
        scooter.rideMeters(2500)
        assertTrue(AppHost.waitFor {
            text(R.id.textView8) == "12.0" && text(R.id.textView15) == "40" && text(R.id.textView67) == "ECO" &&
                text(R.id.textView36) == "2.5" && text(R.id.textView27) == "34.8"
        })
    }

    @Test
    fun infoTabListsTheScooterAndBatteryInformation() {
        val scooter = SimulatedScooter()
        val activity = openConnected(scooter)
        infoTab(activity)
        // The tenth cell's row is waited for first, so the list is complete when all its rows are
        // read.
        assertTrue(AppHost.waitFor { "Cell 10 3.975 v" in rows(activity) })
        val rows = rows(activity)
        // Matched with startsWith, since a row may carry more text after the expected part.
        listOf(
            "Scooter serial number 16133/00123456", "Scooter UUID A0A7AEB5BCC3CAD1D8DF", "Mode NORMAL",
            "Total km 123.45 km", "Firmware version 0155", "BLE version 0073", "Voltage 39.62 v",
            "Battery serial number 3JGG0021CD0123", "BMS version 0130", "Capacity 7800 mAh",
            "Remaining capacity 6240 mAh", "Charge cycles 40", "Battery temperature 1 25 º", "Cell 1 3.960 v"
        ).forEach { expected -> assertTrue("$expected in $rows", rows.any { it.startsWith(expected) }) }
    }

    @Test
    fun sharesTheInformationAsText() {
        val scooter = SimulatedScooter()
        val activity = openConnected(scooter)
        infoTab(activity)
        assertTrue(AppHost.waitFor { "Cell 10 3.975 v" in rows(activity) })
        activity.findViewById<FloatingActionButton>(R.id.fabSecondOption).performClick()
        // The first four options are checked before OK builds the text.
        ShadowAlertDialog.getLatestAlertDialog().apply {
            (0 until 4).forEach { listView.performItemClick(listView.getChildAt(it), it, it.toLong()) }
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        AppHost.pump(200)
        val chooser = shadowOf(activity).nextStartedActivity
        // The share goes through a chooser intent, and the text sits in the intent it wraps as
        // EXTRA_INTENT.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        listOf("16133/00123456", "0155", "3JGG0021CD0123", "39.62", "Battery temperature 2 27 º", "3.975 v").forEach { assertTrue("$it in $text", it in text) }
    }

    @Test
    fun speaksTheXorAnd171Protocols() {
        // Both protocols run in one test; close() ends each screen before the next scooter is
        // opened.
        listOf(SimulatedScooter.PROTOCOL_XOR, SimulatedScooter.PROTOCOL_171).forEach { protocol ->
            val scooter = SimulatedScooter(protocol = protocol, model = 2).apply { setSpeed(31.5); setBattery(55) }
            val activity = openConnected(scooter)
            fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
            assertTrue("protocol $protocol", AppHost.waitFor { text(R.id.textView8) == "31.5" && text(R.id.textView15) == "55" })
            infoTab(activity)
            assertTrue("protocol $protocol", AppHost.waitFor {
                rows(activity).let { rows -> "Cell 10 3.675 v" in rows && rows.any { it.startsWith("BMS version 0130") } }
            })
            close(activity)
        }
    }

    @Test
    fun theFourTabsSwitch() {
        val activity = openConnected(SimulatedScooter())
        val navigation = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation)
        // Each bottom item maps to the tag of the fragment placed in device_connect_container.
        listOf(R.id.navigation_chart to "CHART", R.id.navigation_info_device to "INFO_DEVICE",
            R.id.navigation_ranking to "RANKING", R.id.run to "RUN").forEach { (item, tag) ->
            navigation.selectedItemId = item
            // The 300 ms pump lets the fragment transaction commit before the tag is read.
            AppHost.pump(300)
            assertEquals(tag, activity.supportFragmentManager.findFragmentById(R.id.device_connect_container)?.tag)
        }
    }
}

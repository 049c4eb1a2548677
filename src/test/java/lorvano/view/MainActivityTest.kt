/*
 * Starts MainActivity under Robolectric with a simulated scooter advertising in range and checks
 * the launcher's jobs. These are listing and filtering found devices, asking for location
 * permission and GPS, marking favourites, opening the device screen online or offline, the rate
 * prompt on back and the seasonal overlay. Most checks wait on AppHost.waitFor or pump the looper,
 * because scanning and dialogs finish on posted work. Preferences reached through prefs persist
 * between starts within a test, which the favourite and rate tests depend on.
 */
package lorvano.view

import lorvano.App
import lorvano.core.model.DeviceBluetooth
import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.host.SimulatedScooter
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.SnowfallBinding
import lorvano.m365dashboard.databinding.SnowfallHallowenBinding
import lorvano.view.permission.PermissionActivity

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.jetradarmobile.snowfall.SnowfallView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.CALLS_REAL_METHODS
import org.mockito.Mockito.mockConstruction
import org.mockito.Mockito.withSettings
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.shadows.ShadowDialog

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/** The launcher screen's jobs, from MainActivity's start with the simulated scooter in range. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {

    /**
     * Read through a getter on each use, so it reflects the app component that AppHost.prepare set
     * up for the running test.
     */
    private val prefs get() = App.globalComponent(AppHost.app).preferencesHelper()

    /**
     * setup() takes the activity through create, start and resume, so the search that runs on
     * resume has begun when this returns.
     */
    private fun start(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** The rows once the search has listed [count] devices. */
    private fun rows(activity: MainActivity, count: Int = 1): ViewGroup {
        val list = activity.mBinding.contentMain.recyclerView
        // Waits for both the adapter count and the laid-out child count, so getChildAt on the
        // returned group finds real rows.
        assertTrue(AppHost.waitFor { list.adapter?.itemCount == count && list.childCount == count })
        return list
    }

    private fun nextStarted(activity: Activity): ShadowActivity.IntentForResult {
        val shadow = shadowOf(activity)
        // Peeks without consuming until a start is recorded, then takes it off the queue so the
        // next call sees the following start.
        assertTrue(AppHost.waitFor { shadow.peekNextStartedActivityForResult() != null })
        return shadow.nextStartedActivityForResult
    }

    private fun answer(button: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        // Idling the main looper runs whatever the click handler posted, such as saving a
        // preference, before the test checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    /**
     * Current time plus whole days in milliseconds; for example, 45 days adds 3,888,000,000 ms.
     */
    private fun daysFromNow(days: Int) = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days.toLong())

    @Test
    fun searchListsTheScooterWithItsModelAndOnlyScootersWhileFiltered() {
        // The returned scooter supplies the name and address the row must show.
        val scooter = AppHost.prepare(SimulatedScooter(protocol = SimulatedScooter.PROTOCOL_XOR, model = 2))!!
        // headphones in range too: no scooter data in their advertisement
        val adapter = AppHost.app.getSystemService(BluetoothManager::class.java)!!.adapter
        val headphones = adapter.getRemoteDevice("11:22:33:44:55:66")
        val advertisement = byteArrayOf(2, 1, 6, 5, 9) + "Buds".toByteArray()
        // The extra scan result is added to the shadow scanner before the activity starts, so the
        // first search finds both devices.
        Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
            .addScanResult(ScanResult(headphones, ScanRecord.parseFromBytes(advertisement), -60, SystemClock.elapsedRealtimeNanos()))

        val activity = start()
        val list = rows(activity)
        // The extra pump gives the headphones' result a chance to appear, so the count of one
        // shows that the filter dropped them rather than that they had not arrived yet.
        AppHost.pump(300)
        assertEquals("the headphones are left out", 1, list.childCount)
        val row = list.getChildAt(0)
        assertEquals(scooter.name, text(row, R.id.textView))
        assertEquals(scooter.mac, text(row, R.id.textView2))
        assertEquals("Xor", text(row, R.id.textView100))
        // the model is bound to its row view, which the row's binding keeps hidden
        assertEquals("m365 Pro2", text(row, R.id.textView84))

        // "Show only scooters" off, searched again: the headphones are listed as well
        val content = activity.mBinding.contentMain
        content.switch5.performClick()
        // The switch writes the filter preference at once, so it can be read straight after the
        // click.
        assertFalse(prefs.filterScooter())
        // the first tap stops the running search
        content.fabConnect.performClick()
        // The second tap starts a fresh search, which now runs with the filter off.
        content.fabConnect.performClick()
        val both = rows(activity, 2)
        // Compared as a set, because the order of the two rows is not fixed.
        assertEquals(setOf(scooter.name, "Buds"), (0 until 2).map { text(both.getChildAt(it), R.id.textView) }.toSet())
    }

    @Test
    fun searchAsksForTheLocationPermissionAndForTheGps() {
        // Starts without the location grant, so the resume search cannot scan and the permission
        // screen is launched instead.
        AppHost.prepare(grantLocation = false)
        val activity = start()
        // the search on resume needs the permission: the permission screen is opened
        val asked = nextStarted(activity)
        assertEquals(PermissionActivity::class.java.name, asked.intent.component?.className)
        // The permission screen is started for result with request code 23, and that code ties its
        // answer back to the search.
        assertEquals(23, asked.requestCode)
        shadowOf(AppHost.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // The grant is made first and RESULT_OK is then delivered, so the search that follows
        // finds the permission in place.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        rows(activity)

        // GPS off: a new search offers the location settings
        shadowOf(AppHost.app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val content = activity.mBinding.contentMain
        // the first tap stops the running search
        content.fabConnect.performClick()
        content.fabConnect.performClick()
        val snackbar = content.coordinatorContentMain
        // The snackbar is built on posted work, so its action view is awaited before the message
        // is compared.
        assertTrue(AppHost.waitFor { snackbar.findViewById<View>(R.id.snackbar_action) != null })
        assertEquals(activity.getString(R.string.need_enable_gps), text(snackbar, R.id.snackbar_text))
        snackbar.findViewById<View>(R.id.snackbar_action)!!.performClick()
        // The action opens the system location settings through the application context.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(AppHost.app).nextStartedActivity.action)
    }

    @Test
    fun favouriteIsAddedWhenAskedKeptAcrossStartsAndRemovedByLongPress() {
        // prepare with no argument still returns a scooter, whose address is matched against the
        // stored list.
        val scooter = AppHost.prepare()!!
        val first = start()
        rows(first).getChildAt(0).performClick()
        assertEquals(first.getString(R.string.favorite_add, scooter.name),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        answer(DialogInterface.BUTTON_POSITIVE)
        // single fails if the address was stored twice or not at all, so exactly one saved entry
        // carries the favourite flag.
        assertTrue(prefs.getScooterConnected().single { it.addres == scooter.mac }.favorite)
        // Finishing the first activity lets the next start read the favourite only from stored
        // preferences.
        first.finish()

        val next = start()
        // Re-fetches the row on each call, because the list may rebind after the long-press
        // dialog.
        val star = { rows(next).getChildAt(0).findViewById<View>(R.id.imageViewFavorite3)!!.visibility }
        assertEquals(View.VISIBLE, star())
        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(rows(next).getChildAt(0).performLongClick())
        answer(DialogInterface.BUTTON_POSITIVE)
        // The star hides and every stored entry loses its favourite flag, which shows the long
        // press cleared it and did not just hide the row's star.
        assertEquals(View.GONE, star())
        assertTrue(prefs.getScooterConnected().none { it.favorite })
    }

    @Test
    fun tapOpensTheDeviceScreenWithThatScooter() {
        val scooter = AppHost.prepare(SimulatedScooter(protocol = SimulatedScooter.PROTOCOL_ELLIPTIC, model = 4))!!
        val activity = start()
        rows(activity).getChildAt(0).performClick()
        // The negative answer declines the favourite prompt, and the device screen opens anyway.
        answer(DialogInterface.BUTTON_NEGATIVE)
        val opened = nextStarted(activity)
        assertEquals(DeviceConnectActivity::class.java.name, opened.intent.component?.className)
        // The device screen is started for result with request code 100.
        assertEquals(100, opened.requestCode)
        val device = opened.intent.getParcelableExtra<DeviceBluetooth>("ARGS_DATASCOOTER")!!
        // The protocol and scooter ids are compared as text, so numeric types on DeviceBluetooth
        // do not affect the check.
        assertEquals(listOf(scooter.mac, scooter.name, "3", "4", "false"),
            listOf(device.addres, device.name, "${device.protocolId}", "${device.scooterID}", "${device.favorite}"))
    }

    @Test
    fun offlineModeOpensTheDeviceScreenWithNoScooter() {
        AppHost.prepare()
        val activity = start()
        // The second floating button opens the device screen with no scooter selected.
        activity.mBinding.contentMain.fabSecondOption.performClick()
        val opened = nextStarted(activity)
        assertEquals(DeviceConnectActivity::class.java.name, opened.intent.component?.className)
        assertTrue(opened.intent.getParcelableExtra<DeviceBluetooth>("ARGS_DATASCOOTER")!!.isOffLineMode)

        // a ranking notification opens the launcher with goRanking: straight to offline mode
        val fromNotification = start(Intent(AppHost.app, MainActivity::class.java).putExtra("goRanking", true))
        // A second launcher started with goRanking set must itself start the device screen in
        // offline mode, without any tap.
        assertTrue(nextStarted(fromNotification).intent.getParcelableExtra<DeviceBluetooth>("ARGS_DATASCOOTER")!!.isOffLineMode)
    }

    @Test
    fun firstBackPressAsksToRateWhenDueAndRateOrCancelSetTheNextDate() {
        AppHost.prepare()
        // the start sets the first prompt four days ahead: back leaves at once
        val notDue = start()
        // Because the next prompt lies four days ahead, back shows no dialog and finishes at once.
        notDue.onBackPressed()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(notDue.isFinishing)

        // A date one second in the past makes the prompt due at the next back press.
        prefs.setRateAppDate(System.currentTimeMillis() - 1000)
        val activity = start()
        activity.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ratingAppBtn)!!.performClick()
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        // Rating moves the next prompt 45 days ahead; the 60,000 ms tolerance allows up to a
        // minute between the app's clock read and this one.
        assertEquals(daysFromNow(45).toDouble(), prefs.rateAppDate().toDouble(), 60_000.0)
        // After rating, the activity stays open because the store page was launched in its place.
        assertFalse(activity.isFinishing)

        prefs.setRateAppDate(System.currentTimeMillis() - 1000)
        activity.onBackPressed()
        // Cancelling the dialog rather than rating moves the next prompt only 15 days ahead and
        // lets the activity finish.
        ShadowDialog.getLatestDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(daysFromNow(15).toDouble(), prefs.rateAppDate().toDouble(), 60_000.0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun snowFallsOnTheLauncherOnItsDatesOnly() {
        AppHost.prepare()
        // The overlay is chosen from the clock when the screen is created: each day below is made "now" then.
        fun overlayOn(month: Int, day: Int): Class<*>? {
            // Sets this year's date for the given day at 12:00 on the local calendar; months are
            // zero-based Calendar constants.
            val now = Calendar.getInstance().apply { set(get(Calendar.YEAR), month, day, 12, 0) }.timeInMillis
            // While the activity is created, every Date built inside it is intercepted: one given
            // a Long keeps that time, and one built with no argument is set to now, so the screen
            // reads the chosen day as today. use ends the interception once create returns.
            val activity = mockConstruction(Date::class.java, withSettings().defaultAnswer(CALLS_REAL_METHODS)) { date, context ->
                date.time = context.arguments().singleOrNull() as? Long ?: now
            }.use { Robolectric.buildActivity(MainActivity::class.java).create().get() }
            // No child in the event container means no overlay was chosen for that day.
            val overlay = activity.mBinding.containerEvent.getChildAt(0) ?: return null
            assertTrue(overlay.findViewById<View>(R.id.snowfallView) is SnowfallView)
            // The generated binding class extends the layout's binding class, so the superclass
            // names which layout was inflated.
            return DataBindingUtil.getBinding<ViewDataBinding>(overlay)!!.javaClass.superclass
        }
        // Both overlays hold a SnowfallView, so only the binding class tells the December 26
        // layout from the November 2 one.
        assertEquals(SnowfallBinding::class.java, overlayOn(Calendar.DECEMBER, 26))
        assertEquals(SnowfallHallowenBinding::class.java, overlayOn(Calendar.NOVEMBER, 2))
        // December 20 falls outside both periods, so nothing is added.
        assertNull(overlayOn(Calendar.DECEMBER, 20))
    }
}

/*
 * Checks what the service shows outside the device screen: the band notification while the screen
 * is in the background, the charge estimate, the notifications of the settings test button, the
 * floating bubble, the shared debug log and the connected screen's window flags. Tests set
 * preferences first, open the screen against a simulated scooter, then move the activity
 * controller through pause and stop to imitate leaving it. Results are read from Robolectric's
 * shadows for notifications, started services, alarms and window views.
 */
package lorvano.core.service

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import lorvano.App
import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.host.SimulatedScooter
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.DeviceScreen
import lorvano.view.find
import lorvano.view.FloatingNotes
import lorvano.view.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** What ToothService feeds besides the screen: notifications, the floating bubble, the debug log. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : AppTest() {

    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(AppHost.app)
    private val notifications get() = shadowOf(AppHost.app.getSystemService(NotificationManager::class.java))

    /**
     * Null when no notification with this id is posted; the tests use 1 and 2 for the temperature
     * warnings, 3 for the band and 5 for charging.
     */
    private fun title(id: Int) = notifications.getNotification(id)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    @Test
    fun bandNotificationFollowsTheScooterWhileTheScreenIsInTheBackground() {
        prefs.edit().putBoolean("notifications", true).putString("notifications_time", "1").apply()
        // Eight flags for the band's fields; with the first and third set, the title carries speed
        // and battery only.
        App.globalComponent(AppHost.app).preferencesHelper()
            .setNotificationSettings(booleanArrayOf(true, false, true, false, false, false, false, false))
        val scooter = SimulatedScooter().apply { setSpeed(20.0); setBattery(60) }
        val dca = DeviceScreen.openConnected(scooter)
        AppHost.pump(1500)
        // While the screen is in front, no band notification is posted.
        assertNull(title(3))

        // Stopping the activity lets the service post the band, which then follows the scooter's
        // speed.
        DeviceScreen.controller!!.pause().stop()
        assertTrue(AppHost.waitFor { title(3) == "Speed:20 \nBat:60 \n" })
        scooter.setSpeed(12.0)
        assertTrue(AppHost.waitFor { title(3) == "Speed:12 \nBat:60 \n" })
        assertEquals(dca.getString(R.string.notification_band), notifications.getNotification(3).channelId)
    }

    @Test
    fun bandInLargeDigitsHeadsWithTheFirstTwoFieldsAndListsOnlyTheSelectedRest() {
        // type_display 3 is the large-digit layout the test names; the sixth flag adds the line
        // starting with "V: ".
        prefs.edit().putBoolean("notifications", true).putString("notifications_time", "1").putString("type_display", "3").apply()
        val helper = App.globalComponent(AppHost.app).preferencesHelper()
        helper.setNotificationSettings(booleanArrayOf(true, false, true, false, false, true, false, false))
        val dca = DeviceScreen.openConnected(SimulatedScooter().apply { setSpeed(20.0); setBattery(60) })
        DeviceScreen.controller!!.pause().stop()
        // The header joins the speed label and the short battery label with four spaces.
        val header = dca.getString(R.string.speed) + "    " + dca.getString(R.string.battery_cort) + "\n"
        assertTrue(AppHost.waitFor { title(3)?.startsWith(header) == true && title(3)!!.contains("V: ") })

        // Volts no longer chosen: the next update lists nothing below the digits.
        helper.setNotificationSettings(booleanArrayOf(true, false, true, false, false, false, false, false))
        // The new flags take effect on the next update, without reopening the screen.
        assertTrue(AppHost.waitFor { title(3)?.startsWith(header) == true && !title(3)!!.contains("V: ") })
    }

    @Test
    fun chargeNotificationEstimatesTheChargeOnlyWhileCharging() {
        val scooter = SimulatedScooter().apply { setBattery(60) }
        val dca = DeviceScreen.openConnected(scooter)
        AppHost.pump(2000)
        // At rest, with no negative current, no charge notification is posted.
        assertNull(title(5))

        // A negative current is read as charging: 40 % of 7800 mAh is 3120 mAh, and at 1700 mA
        // that takes about 1.84 h, shown as 01:50.
        scooter.current = -2.0
        // 7800 mAh less 60 %, at the charger's 1700 mA.
        assertTrue(AppHost.waitFor { title(5) == dca.getString(R.string.battery) + ":60%\n" +
            dca.getString(R.string.notification_charge_state, "01:50") })
        // The notification's one action is a PendingIntent for ToothService with the
        // update_notification_charge action, and it must start a service, not an activity.
        val update = notifications.getNotification(5).actions.single().actionIntent
        val service = shadowOf(update).savedIntent
        assertEquals(ToothService::class.java.name to "update_notification_charge", service.component!!.className to service.action)
        assertTrue(shadowOf(update).isServiceIntent)
    }

    @Test
    fun settingsTestButtonShowsTheBandAndTheWarnings() {
        // The settings screen is opened with no scooter prepared.
        AppHost.prepare(null)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        (settings.supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment)
            .findPreference<Preference>("testNotification")!!.performClick()
        // No value chosen for the band yet; the warnings beside it.
        assertEquals(settings.getString(R.string.notification_no_config), title(3))
        // The test warnings use 30 as the reading and 50 as the limit, for the ECU and for the
        // battery.
        assertEquals(settings.getString(R.string.alert_temperature, "ECU", "30", "50"), title(1))
        assertEquals(settings.getString(R.string.alert_temperature, settings.getString(R.string.battery), "30", "50"), title(2))
    }

    @Test
    fun floatingBubbleShowsSpeedAndBatteryAndBringsTheScreenBack() {
        prefs.edit().putBoolean("enable_floating_notes", true).apply()
        ShadowSettings.setCanDrawOverlays(true)
        val scooter = SimulatedScooter().apply { setSpeed(20.0); setBattery(60) }
        DeviceScreen.openConnected(scooter)
        // Clearing the started services leaves the next one as the service started on leaving the
        // screen.
        shadowOf(AppHost.app).clearStartedServices()

        // Home: the screen goes to the background and starts the bubble, which Android runs.
        DeviceScreen.controller!!.pause().stop()
        val started = shadowOf(AppHost.app).nextStartedService
        assertEquals(FloatingNotes::class.java.name, started.component!!.className)
        // Robolectric records started services without running them, so the bubble is built and
        // started from the captured intent.
        val bubble = Robolectric.buildService(FloatingNotes::class.java, started).create().startCommand(0, 1).get()
        // The bubble's view is the one, among the windows added through the window manager, that
        // holds the speed text.
        val view = Shadow.extract<ShadowWindowManagerImpl>(bubble.getSystemService(WindowManager::class.java)).views
            .single { it.findViewById<View>(R.id.textFloatinView) != null }
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        // Speed is shown with one decimal, battery with a percent sign.
        assertTrue(AppHost.waitFor { text(R.id.textFloatinView) == "20.0" && text(R.id.txtFloatingAlternative) == "60%" })
        scooter.setSpeed(14.5)
        assertTrue(AppHost.waitFor { text(R.id.textFloatinView) == "14.5" })

        // A tap: the alarm opens the device screen again, which stops the bubble.
        view.performClick()
        val alarms = shadowOf(AppHost.app.getSystemService(AlarmManager::class.java))
        // The tap schedules an alarm rather than opening the screen itself; firing it starts
        // DeviceConnectActivity.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm())
        assertEquals(DeviceConnectActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
        DeviceScreen.controller!!.start().resume()
        // Resuming the screen stops the bubble service.
        assertEquals(FloatingNotes::class.java.name, shadowOf(AppHost.app).nextStoppedService.component!!.className)
    }

    @Test
    fun reportButtonSharesTheDebugLogOfTheRawFrames() {
        val dca = DeviceScreen.openConnected(SimulatedScooter())
        // Permission to write external storage is granted before the report button is tapped.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        dca.window.decorView.find { it.id == R.id.imageView48 }!!.performClick()
        var chooser: Intent? = null
        // The share goes out as a chooser wrapping a send intent whose EXTRA_STREAM points at the
        // log.
        assertTrue(AppHost.waitFor { chooser = shadowOf(dca).nextStartedActivity; chooser != null })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val log = dca.contentResolver.openInputStream(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.reader().readText()
        // The frames the app wrote and the scooter's replies, as hex.
        assertTrue(log, log.lines().any { it.contains(" -> 55AA") || it.contains(" -> 5AA5") })
        // Replies are logged after "<-" and start with 5AA5; the log is also the failure message,
        // so a failing check prints it.
        assertTrue(log, log.lines().any { it.contains(" <- 5AA5") })
    }

    @Test
    fun connectedScreenStaysOnAndShowsOverTheLockScreenAsTheSettingsSay() {
        var dca = DeviceScreen.openConnected(SimulatedScooter())
        // By default the connected screen keeps the display on, shows over the lock screen and
        // turns the screen on.
        assertTrue(dca.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertTrue(shadowOf(dca).showWhenLocked && shadowOf(dca).turnScreenOn)
        DeviceScreen.close(dca)

        prefs.edit().putBoolean("showinlockscreen", false).apply()
        dca = DeviceScreen.openConnected(SimulatedScooter())
        // With showinlockscreen off, both lock-screen settings are cleared; keep-screen-on is not
        // checked here.
        assertTrue(!shadowOf(dca).showWhenLocked && !shadowOf(dca).turnScreenOn)
    }
}

/*
 * Drives the device screen against a simulated scooter and checks which warnings appear: low
 * battery, high current, hot battery, scooter error codes, movement while locked and the
 * translation prompt. Settings go into the default shared preferences before the screen opens.
 * Because the scooter is polled in the background, every check waits on shown dialogs, toasts,
 * notifications or screen rows rather than reading them at once.
 */
package lorvano.core.service

import android.app.NotificationManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.host.SimulatedScooter
import lorvano.ninedash.R
import lorvano.view.DeviceScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** ToothService watches the simulated scooter; ManageAlert's alerts reach the device screen. */
@RunWith(RobolectricTestRunner::class)
class AlertsTest : AppTest() {

    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(AppHost.app)

    /**
     * Only dialogs still showing, of the AppCompat AlertDialog type, whose message text equals the
     * given text exactly, match; dismissed dialogs and other dialog kinds never do.
     */
    private fun alertShown(text: String) = ShadowDialog.getShownDialogs().any {
        it.isShowing && (it as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == text
    }

    @Test
    fun lowBatteryAlertUnderTheSetPercentOnlyWithItsSwitchOn() {
        prefs.edit().putString("alert_percent_battery", "30").putBoolean("alert_percent_battery_switch", false).apply()
        val scooter = SimulatedScooter()
        var dca = DeviceScreen.openConnected(scooter)
        scooter.setBattery(25)
        // Waiting for the screen to show 25 proves the low reading has arrived, so the later check
        // that no alert appeared is not simply too early; pump then leaves one more second for an
        // alert to show.
        assertTrue(AppHost.waitFor { dca.findViewById<TextView>(R.id.textView15).text.toString() == "25" })
        AppHost.pump(1000)
        val low = dca.getString(R.string.alert_battery_limit, "25")
        assertFalse(alertShown(low))
        DeviceScreen.close(dca)

        prefs.edit().putBoolean("alert_percent_battery_switch", true).apply()
        // The same scooter, still at 25 %, reconnected with the switch now on.
        dca = DeviceScreen.openConnected(scooter)
        assertTrue(AppHost.waitFor { alertShown(low) })
    }

    @Test
    fun currentOverTheLimitAlertsWithItsOwnSwitch() {
        // the battery-% alert switched off leaves the current alert on
        prefs.edit().putString("alert_ampere", "20").putBoolean("alert_percent_battery_switch", false).apply()
        val scooter = SimulatedScooter()
        DeviceScreen.openConnected(scooter)
        // 25 A is over the 20 A limit; this warning is a toast, not a dialog.
        scooter.current = 25.0
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == AppHost.app.getString(R.string.amperios) })
    }

    @Test
    fun hotBatteryAlertShowsTheReadingAndTheLimitAndGoesOutAsANotification() {
        val scooter = SimulatedScooter().apply { batteryTemperature1 = 60; batteryTemperature2 = 60 }
        val dca = DeviceScreen.openConnected(scooter)
        val battery = dca.getString(R.string.battery)
        // Both sensors read 60 and no limit is set here; the dialog is expected to show 50 as the
        // limit, both as whole numbers.
        assertTrue(AppHost.waitFor { alertShown(dca.getString(R.string.alert_temperature, battery, "60", "50")) })
        fun titles() = shadowOf(dca.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getString("android.title") }.filter { it!!.contains(battery) }
        assertTrue(AppHost.waitFor { titles().isNotEmpty() })
        // The notification carries the same reading and limit with one decimal, and exactly one
        // such notification is expected.
        assertEquals(listOf(dca.getString(R.string.alert_temperature, battery, "60.0", "50.0")), titles())
    }

    @Test
    fun scooterErrorCodeAlertsWithItsTextUntilToldNotToShowIt() {
        val scooter = SimulatedScooter().apply { errorCode = 14 }
        var dca = DeviceScreen.openConnected(scooter)
        // The message is "Code: " with the number, a space and a line break, then the entry at
        // that index of the error_code_text array.
        val text = "Code: 14 \n" + dca.resources.getStringArray(R.array.error_code_text)[14]
        assertTrue(AppHost.waitFor { alertShown(text) })
        // the reads within the alert's 2 s wait may each raise one
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .last { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == text }
            .getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        // The neutral button is pressed on the last matching dialog still showing; 2.5 s then
        // outlasts the alert's 2 s wait.
        AppHost.pump(2500)
        DeviceScreen.close(dca)

        // Only dialogs shown after this count are checked once the screen reconnects, so those
        // from the first connection are ignored.
        val count = ShadowDialog.getShownDialogs().size
        dca = DeviceScreen.openConnected(scooter)
        AppHost.pump(3000)
        assertFalse(ShadowDialog.getShownDialogs().drop(count).any { (it as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text == text })
    }

    @Test
    fun unknownErrorCodeIsShownWithoutAText() {
        val dca = DeviceScreen.openConnected(SimulatedScooter().apply { errorCode = 120 })
        DeviceScreen.infoTab(dca)
        // The info tab lists the code's number even though no text is expected for it.
        assertTrue(AppHost.waitFor { DeviceScreen.rows(dca).any { "Code: 120" in it } })
    }

    @Test
    fun lockedScooterThatMovesRaisesTheAlarm() {
        val scooter = SimulatedScooter().apply { isLocked = true }
        val dca = DeviceScreen.openConnected(scooter)
        // A second standing still while locked raises nothing; the alarm needs the scooter to
        // move.
        AppHost.pump(1000)
        assertFalse(alertShown(dca.getString(R.string.move_scooter_lock)))
        scooter.setSpeed(4.0)
        assertTrue(AppHost.waitFor { alertShown(dca.getString(R.string.move_scooter_lock)) })
    }

    @Test
    fun translatePromptOnceAConnectionWhileItIsDue() {
        val strings = mapOf("title" to "Dashboard", "battery" to "Battery")
        // The language has two strings but only one of them in the second map, and the prompt
        // expected is the one for an incomplete translation.
        AppHost.server.addLanguage("en", "English", strings, mapOf("title" to "Dashboard"))
        val scooter = SimulatedScooter()
        var dca = DeviceScreen.openConnected(scooter)
        var sheet: BottomSheetDialog? = null
        assertTrue(AppHost.waitFor { sheet = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().singleOrNull(); sheet != null })
        assertEquals(dca.getString(R.string.translate_message_incomplete, "English"),
            sheet!!.findViewById<TextView>(R.id.titleDialogLanguage)!!.text.toString())
        // Put off: the next connection asks nothing.
        sheet!!.cancel()
        DeviceScreen.close(dca)
        dca = DeviceScreen.openConnected(scooter)
        AppHost.pump(1500)
        // One bottom sheet in all: the cancelled prompt is not shown again on reconnecting, even
        // after 1.5 s.
        assertEquals(1, ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().size)
    }
}

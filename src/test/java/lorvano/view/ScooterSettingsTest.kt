package lorvano.view

import android.app.AlertDialog
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import com.google.android.material.slider.Slider
import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.core.model.ItemInfoType
import lorvano.host.AppHost
import lorvano.host.AppTest
import lorvano.host.SimulatedScooter
import lorvano.ninedash.R
import lorvano.view.DeviceScreen.close
import lorvano.view.DeviceScreen.infoTab
import lorvano.view.DeviceScreen.open
import lorvano.view.DeviceScreen.openConnected
import lorvano.view.DeviceScreen.row
import lorvano.view.DeviceScreen.rows
import lorvano.view.DeviceScreen.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The app's writes reach the simulated scooter, and the screen shows what it reads back. */
@RunWith(RobolectricTestRunner::class)
class ScooterSettingsTest : AppTest() {

    private val info get() = App.globalComponent(AppHost.app).batteryInfo()

    /** The INFO tab once the scooter's versions are read (the header icons show then). */
    private fun infoTabRead(activity: DeviceConnectActivity) {
        infoTab(activity)
        assertTrue(AppHost.waitFor { row(activity, 0).findViewById<View>(R.id.imageView31).visibility == View.VISIBLE })
    }

    private fun rowSwitch(activity: DeviceConnectActivity, position: Int) = row(activity, position).findViewById<Switch>(R.id.switch1)

    /** A tap on an INFO switch, as a finger gives it (the row acts only on pressed switches). */
    private fun tap(switch: Switch) {
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
    }

    /**
     * An INFO switch: a tap turns it on in the scooter and in the app's reading, and when the scooter turns it
     * off by other means the switch follows.
     */
    private fun switchRoundTrip(activity: DeviceConnectActivity, position: Int, onInScooter: () -> Boolean, offInScooter: () -> Unit) {
        tap(rowSwitch(activity, position))
        assertTrue(AppHost.waitFor { onInScooter() && (info.listElement[position] as BatteryInfo).isEnable })
        offInScooter()
        assertTrue(AppHost.waitFor { !rowSwitch(activity, position).isChecked })
    }

    @Test
    fun renamesTheScooter() {
        // a plain scooter, and an xor one, whose key the app reads again on the new connection
        listOf(SimulatedScooter(),
            SimulatedScooter(mac = "D4:3E:5A:10:22:55", protocol = SimulatedScooter.PROTOCOL_XOR).apply { bleVersion = 0x0074 }
        ).forEach { scooter ->
            val activity = openConnected(scooter)
            infoTabRead(activity)
            row(activity, 0).findViewById<View>(R.id.imageView31).performClick()
            AppHost.pump(100)
            ShadowAlertDialog.getLatestAlertDialog().apply {
                (shadowOf(this).view as EditText).setText("Rayo")
                getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            }
            assertTrue(AppHost.waitFor { scooter.name == "Rayo" })
            // the device screen connects again under the new name, and reads the scooter
            scooter.mode = 2
            assertTrue("protocol ${scooter.protocol}", AppHost.waitFor(15_000) {
                activity.toolbar.subtitle == activity.getString(R.string.device_connect) + " Rayo" &&
                    rows(activity).any { it.startsWith("Mode SPORT") }
            })
            close(activity)
        }
    }

    @Test
    fun refusesANameLongerThanTheBleVersionAllows() {
        // BLE 0015: names of up to 5 letters
        val scooter = SimulatedScooter().apply { bleVersion = 0x0015 }
        val activity = openConnected(scooter)
        infoTabRead(activity)
        row(activity, 0).findViewById<View>(R.id.imageView31).performClick()
        AppHost.pump(100)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val name = shadowOf(dialog).view as EditText
        name.setText("Rayo12")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(dialog.isShowing)
        assertTrue(name.error != null)
        name.setText("Rayo1")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.waitFor { scooter.name == "Rayo1" })
    }

    @Test
    fun locksAndUnlocksFromTheDashboard() {
        val scooter = SimulatedScooter()
        App.globalComponent(AppHost.app).preferencesHelper().setConfigIconLockDashboard(true)
        val activity = openConnected(scooter)
        val lock = activity.findViewById<ImageView>(R.id.imageView16)
        fun shows(icon: Int) = shadowOf(lock.drawable).createdFromResId == icon
        // the lock as the app last read it from the scooter
        fun lockRead() = (info.listElement[info.LOCK] as BatteryInfo).isEnable
        assertTrue(AppHost.waitFor { shows(R.drawable.ic_lock_open_black_24dp) })
        lock.performClick()
        assertTrue(AppHost.waitFor { scooter.isLocked && shows(R.drawable.ic_lock_black_24dp) })
        lock.performClick()
        assertTrue(AppHost.waitFor { !scooter.isLocked && shows(R.drawable.ic_lock_open_black_24dp) && !lockRead() })
        // the scooter locked by other means, once the app has read it unlocked: the dashboard follows it
        scooter.isLocked = true
        assertTrue(AppHost.waitFor { shows(R.drawable.ic_lock_black_24dp) })
    }

    @Test
    fun cruiseFromTheInfoTab() {
        val scooter = SimulatedScooter()
        val activity = openConnected(scooter)
        infoTabRead(activity)
        switchRoundTrip(activity, info.CRUISE, { scooter.cruise }) { scooter.cruise = false }
    }

    @Test
    fun lightFromTheInfoTab() {
        val scooter = SimulatedScooter()
        val activity = openConnected(scooter)
        infoTabRead(activity)
        switchRoundTrip(activity, info.LIGHT, { scooter.light }) { scooter.light = false }
    }

    @Test
    fun recoveryLevelFromTheInfoTab() {
        val scooter = SimulatedScooter()
        val activity = openConnected(scooter)
        infoTabRead(activity)
        fun spinner() = row(activity, info.RECOVERY).findViewById<Spinner>(R.id.spinnerBreaking)
        assertTrue(AppHost.waitFor { spinner().selectedItemPosition == 1 })
        spinner().setSelection(2)
        assertTrue(AppHost.waitFor { scooter.recovery == 2 })
        scooter.recovery = 0
        assertTrue(AppHost.waitFor { spinner().selectedItemPosition == 0 })
    }

    @Test
    fun directPowerControlFromTheInfoTab() {
        // the switch shows on custom firmware (version above 500)
        val scooter = SimulatedScooter().apply { firmware = 0x0600 }
        val activity = openConnected(scooter)
        infoTabRead(activity)
        assertTrue(AppHost.waitFor { rowSwitch(activity, info.DIRECT_POWER_CONTROL).visibility == View.VISIBLE })
        switchRoundTrip(activity, info.DIRECT_POWER_CONTROL, { scooter.powerControl }) { scooter.powerControl = false }
    }

    @Test
    fun unitsFromTheOptionsSheet() {
        val scooter = SimulatedScooter()
        val activity = openConnected(scooter)
        activity.findViewById<View>(R.id.imageView25).performClick()
        AppHost.pump(300)
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_group_ranking)
        list.scrollToPosition(6)
        AppHost.pump(50)
        val units = list.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<Switch>(R.id.switch4)
        assertTrue(units.isChecked)
        tap(units)
        // km/h off: the scooter's display shows mph (bit 4 of 0x7D)
        assertTrue(AppHost.waitFor { scooter.unitBit })
        assertFalse(App.globalComponent(AppHost.app).preferencesHelper().unitSpeed())
    }

    @Test
    fun resetsTheOdometer() {
        val scooter = SimulatedScooter()
        val activity = openConnected(scooter)
        val odometer = activity.findViewById<TextView>(R.id.textView36)
        // the ride starts once the app has read the scooter's total distance
        assertTrue(AppHost.waitFor { odometer.text.toString() == "0.0" })
        scooter.rideMeters(3000)
        assertTrue(AppHost.waitFor { odometer.text.toString() == "3.0" })
        odometer.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.waitFor { odometer.text.toString() == "0.0" })
        scooter.rideMeters(1200)
        assertTrue(AppHost.waitFor { odometer.text.toString() == "1.2" })
    }

    @Test
    fun speedLimitsFromTheLimitsSheet() {
        val scooter = SimulatedScooter()
        val activity = openConnected(scooter)
        infoTabRead(activity)
        assertTrue(AppHost.waitFor { (info.listElement[info.MODE_SCOOTER] as BatteryInfo).infoType == ItemInfoType.SPEED_LIMITS })
        row(activity, info.MODE_SCOOTER).performClick()
        AppHost.pump(200)
        val eco = ShadowDialog.getLatestDialog().findViewById<View>(R.id.includeLimiterEco)
        assertEquals("15", eco.findViewById<TextView>(R.id.valueSpeedLimit).text.toString())
        // a drag of the eco slider to its start, released there
        val slider = eco.findViewById<Slider>(R.id.seekbar_limiter_include)
        val y = slider.height / 2f
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, slider.width / 2f, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0f, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0f, y, 0))
        assertTrue(AppHost.waitFor { scooter.speedLimitEco == 0.0 })
        // read back with the next limits read: the sheet shows eco off
        assertTrue(AppHost.waitFor(30_000) { TypeSwitch.ECO.progress == 0f })
        ShadowDialog.getLatestDialog().dismiss()
        row(activity, info.MODE_SCOOTER).performClick()
        AppHost.pump(200)
        assertEquals(activity.getString(R.string.Disable), ShadowDialog.getLatestDialog().findViewById<View>(R.id.includeLimiterEco)
            .findViewById<TextView>(R.id.valueSpeedLimit).text.toString())
    }

    @Test
    fun powersTheScooterOff() {
        val scooter = SimulatedScooter()
        val activity = openConnected(scooter)
        infoTabRead(activity)
        row(activity, 0).findViewById<View>(R.id.imageView4).performClick()
        AppHost.pump(100)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // a 25 s countdown, then the scooter switches off and drops the link: the screen offers to reconnect
        assertTrue(AppHost.waitFor(40_000) { scooter.isPoweredOff })
        assertTrue(AppHost.waitFor {
            (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)
                ?.getButton(AlertDialog.BUTTON_NEUTRAL)?.text == activity.getString(R.string.reconnect)
        })
    }

    @Test
    fun camiBleBoardValues() {
        val scooter = SimulatedScooter().apply { accelerator = 60; brake = 70; colour = 0x04 }
        val activity = openConnected(scooter)
        // the CamiBLE screen, opened from the options sheet once the BLE version says CamiBLE
        assertTrue(AppHost.waitFor { info.camiBleEnable })
        activity.findViewById<View>(R.id.imageView25).performClick()
        AppHost.pump(300)
        val list = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_group_ranking)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        fun view(id: Int) = activity.findViewById<View>(id)
        // the three values come in separate replies
        assertTrue(AppHost.waitFor {
            (view(R.id.textValueAccelerate) as TextView?)?.text.toString() == "60" &&
                    (view(R.id.inputBreakValue) as TextView).text.toString() == "70" && (view(R.id.radioRed) as RadioButton).isChecked
        })

        (view(R.id.textValueAccelerate) as TextView).text = "80"
        view(R.id.applyThrottleSensitivity).performClick()
        (view(R.id.inputBreakValue) as TextView).text = "90"
        view(R.id.applyBreakSensitivity).performClick()
        view(R.id.radioPink).performClick()
        assertTrue(AppHost.waitFor { scooter.accelerator == 80 && scooter.brake == 90 && scooter.colour == 0x08 })
        view(R.id.switch3).performClick()
        assertTrue(AppHost.waitFor { scooter.colour == 0x18 })
        // BLE kept on, then the limited mode
        view(R.id.cardView7).findViewById<View>(R.id.swichKeepBle).performClick()
        assertTrue(AppHost.waitFor { scooter.camiBleEnabled })
        view(R.id.include18).findViewById<View>(R.id.swichKeepBle).performClick()
        assertTrue(AppHost.waitFor { scooter.camiLimited })
        view(R.id.floatingActionButton4).performClick()
        assertTrue(AppHost.waitFor { scooter.camiSaves == 1 })
    }

    @Test
    fun pairsWithTheButtonThenLogsInWithTheStoredKeys() {
        val scooter = SimulatedScooter(mac = "D4:3E:5A:10:22:44", protocol = SimulatedScooter.PROTOCOL_ELLIPTIC)
        scooter.setSpeed(18.2)
        val first = open(scooter)
        // no keys yet: the scooter waits for its button and the app asks the rider to press it
        val pressIt = first.getString(R.string.labelb_press_button)
        assertTrue(AppHost.waitFor(30_000) {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && pressIt in texts(it.window!!.decorView) } == true
        })
        val askForButton = ShadowDialog.getLatestDialog()
        scooter.pressButton()
        val connected = first.getString(R.string.device_connect) + " " + scooter.name
        assertTrue(AppHost.waitFor(20_000) { first.toolbar.subtitle == connected && scooter.isLoggedIn })
        assertFalse(askForButton.isShowing)
        assertTrue(AppHost.waitFor { first.findViewById<TextView>(R.id.textView8).text.toString() == "18.2" })
        close(first)

        // the keys kept for this address: a login, no button; the encrypted frames carry a write too
        App.globalComponent(AppHost.app).preferencesHelper().setConfigIconLockDashboard(true)
        val second = open(scooter)
        assertTrue(AppHost.waitFor(20_000) { second.toolbar.subtitle == connected && scooter.isLoggedIn })
        assertFalse(scooter.isWaitingForButton)
        second.findViewById<ImageView>(R.id.imageView16).performClick()
        assertTrue(AppHost.waitFor { scooter.isLocked })
    }
}

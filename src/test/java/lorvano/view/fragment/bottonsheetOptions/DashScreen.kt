package lorvano.view.fragment.bottonsheetOptions

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import lorvano.core.model.DeviceBluetooth
import lorvano.host.AppHost
import lorvano.host.SimulatedScooter
import lorvano.ninedash.R
import lorvano.view.DATASCOOTER
import lorvano.view.DeviceConnectActivity
import lorvano.view.fragment.bottonsheetOptions.view.ui.BottomSheetOnMovementFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The device screen and its dashboard, as the tests of the dashboard's options reach them. */
object DashScreen {

    /**
     * Opens the device screen as MainActivity does: with the scooter picked from the scan list, or, with no scooter,
     * in offline mode. With a scooter it waits until the screen says connected.
     */
    fun open(scooter: SimulatedScooter?): ActivityController<DeviceConnectActivity> {
        val device = if (scooter == null) DeviceBluetooth(isOffLineMode = true)
        else DeviceBluetooth(name = scooter.name, addres = scooter.mac, protocolId = scooter.protocol, scooterID = scooter.model)
        val controller = Robolectric.buildActivity(
            DeviceConnectActivity::class.java,
            Intent(AppHost.app, DeviceConnectActivity::class.java).putExtra(DATASCOOTER, device)
        ).setup()
        if (scooter != null) {
            val connected = AppHost.app.getString(R.string.device_connect) + ' ' + scooter.name
            assertTrue(AppHost.waitFor(20_000) { controller.get().supportActionBar?.subtitle == connected })
        }
        AppHost.pump(300)
        return controller
    }

    /** A finger tap: down and up on the view, then the main looper runs what the tap posted. */
    fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the dashboard's options icon and returns the sheet's list once it shows. */
    fun openOptions(activity: DeviceConnectActivity): RecyclerView {
        tap(activity.findViewById(R.id.imageView25))
        AppHost.pump(300)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetOnMovementFragment>().single()
        return sheet.dialog!!.findViewById(R.id.rv_group_ranking)
    }

    /** The sheet's row with this title. */
    fun option(list: RecyclerView, title: Int): View = (0 until list.childCount).map { list.getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.textView65).text == list.context.getString(title) }
}

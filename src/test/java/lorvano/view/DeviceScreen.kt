package lorvano.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import lorvano.core.model.DeviceBluetooth
import lorvano.core.util.getProtocolApp
import lorvano.host.AppHost
import lorvano.host.SimulatedScooter
import lorvano.ninedash.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The device screen as the tests drive it: opened as MainActivity opens it (the scooter's name,
 * address and scan record), its INFO tab and that tab's rows.
 */
object DeviceScreen {

    fun open(scooter: SimulatedScooter): DeviceConnectActivity {
        AppHost.prepare(scooter)
        val record = getProtocolApp(scooter.advertisement())!!
        val device = DeviceBluetooth(scooter.name, scooter.mac, protocolId = record.protocolID,
            scooterID = record.scooterID, stateProtocol = record.stateProtocol)
        val intent = Intent(AppHost.app, DeviceConnectActivity::class.java).putExtra("ARGS_DATASCOOTER", device)
        return Robolectric.buildActivity(DeviceConnectActivity::class.java, intent).setup()
            .also { controller = it }.get()
    }

    /** The screen's lifecycle, as Android drives it (home, back to it). */
    var controller: ActivityController<DeviceConnectActivity>? = null
        private set

    /** The rider leaves the screen: it finishes and lets the scooter go. */
    fun close(activity: DeviceConnectActivity) {
        activity.finish()
        controller!!.pause().stop().destroy()
        AppHost.pump(200)
    }

    fun openConnected(scooter: SimulatedScooter): DeviceConnectActivity = open(scooter).also { activity ->
        val connected = activity.getString(R.string.device_connect) + " " + scooter.name
        assertTrue(AppHost.waitFor { activity.toolbar.subtitle == connected })
    }

    fun infoTab(activity: DeviceConnectActivity) {
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_info_device
        AppHost.pump(200)
    }

    /** The INFO row at [position], scrolled into view. */
    fun row(activity: DeviceConnectActivity, position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.rvBatteryInfo)
        list.scrollToPosition(position)
        AppHost.pump(20)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Every INFO row as the screen shows it: its texts joined. */
    fun rows(activity: DeviceConnectActivity): List<String> =
        (0 until activity.findViewById<RecyclerView>(R.id.rvBatteryInfo).adapter!!.itemCount)
            .map { texts(row(activity, it)).joinToString(" ") }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** The first shown view, depth first, that passes the test. */
fun View.find(test: (View) -> Boolean): View? {
    if (!isShown) return null
    if (test(this)) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(test)?.let { return it }
    return null
}

package lorvano.view

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorvano.core.model.DeviceBluetooth
import lorvano.host.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectTrial : lorvano.host.AppTest() {
    @Test
    fun connect() {
        val scooter = AppHost.prepare()!!
        scooter.setSpeed(12.5); scooter.setBattery(77)
        val device = DeviceBluetooth(name = scooter.name, addres = scooter.mac, protocolId = 0, scooterID = 1)
        val controller = Robolectric.buildActivity(DeviceConnectActivity::class.java,
            Intent(AppHost.app, DeviceConnectActivity::class.java).putExtra("ARGS_DATASCOOTER", device)).setup()
        val activity = controller.get()
        AppHost.pump(8000)
        fun texts(v: android.view.View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        println("TEXTS: " + texts(activity.window.decorView).filter { it.isNotBlank() })
        println("SUBTITLE: " + activity.supportActionBar?.subtitle)
    }
}

package lorvano.core.service

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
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
import lorvano.view.RoutesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Issue 9: ToothService records the trips the simulated scooter rides, with their GPS points. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class TripsTest : AppTest() {

    private val db get() = App.globalComponent(AppHost.app).databaseService()
    private val gps get() = shadowOf(AppHost.app.getSystemService(LocationManager::class.java))

    /** Room refuses the main thread. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    private fun trips(): List<Sprint> = io { db.sprintDAO().getAll() }

    private fun points(sprint: Long) = io { db.routesDAO().getValuesRouteById(sprint) }.map { it.latitude }

    private fun Double.near(km: Double) = Math.abs(this - km) < 1e-6

    private fun moveTo(latitude: Double) = gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude; longitude = -3.7; accuracy = 5f
        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })

    @Test
    fun tripIsRecordedWithItsValuesAndGpsPoints() {
        val scooter = SimulatedScooter().apply { odometerMeters = 100_000 }
        val dca = DeviceScreen.openConnected(scooter)
        scooter.setSpeed(18.0)
        assertTrue(AppHost.waitFor { trips().size == 1 })
        // Travel mode from the dashboard: the map follows the GPS while the trip records.
        dca.window.decorView.find { it.id == R.id.imageChangeTravel }!!.performClick()
        var intent: Intent? = null
        assertTrue(AppHost.waitFor { intent = shadowOf(dca).nextStartedActivity; intent != null })
        val travel = Robolectric.buildActivity(RoutesActivity::class.java, intent).setup()
        val trip = trips().single().id
        moveTo(40.40)
        assertTrue(AppHost.waitFor { points(trip) == listOf(40.40) })
        scooter.rideMeters(500)
        AppHost.pump(2500)
        moveTo(40.401)
        assertTrue(AppHost.waitFor { points(trip) == listOf(40.40, 40.401) && trips().single().km.near(0.5) })
        travel.get().findViewById<View>(R.id.btnChangeMode).performClick()
        travel.pause().stop().destroy()

        val values = io { db.sprintValueDAO().getSprintValueById(trip) }
        assertTrue(values.size > 2)
        assertEquals(listOf(18.0), values.map { it.speed }.distinct())
        assertEquals(2, values.map { it.idElementRoute }.filter { it != 0L }.distinct().size)
        // The CHART tab lists it, live, with its km and (once expanded) its map.
        val row = chartRows(dca).single()
        assertEquals(trips().single().name, row.textView24.text.toString())
        assertEquals("0.50 km", row.include14.textView29.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(row.imageView12.visibility, row.imageView9.visibility))
    }

    @Test
    fun autoRoutesRecordTheGpsOnTheirOwn() {
        App.globalComponent(AppHost.app).preferencesHelper().enableAutoRoutes()
        val scooter = SimulatedScooter()
        val dca = DeviceScreen.openConnected(scooter)
        assertTrue(gps.getLocationUpdateListeners().isEmpty())
        scooter.setSpeed(15.0)
        assertTrue(AppHost.waitFor { gps.getLocationUpdateListeners().isNotEmpty() })
        val trip = trips().single().id
        assertEquals(trip, dca.model().sprintIdLiving)
        moveTo(40.5)
        AppHost.pump(2500)
        moveTo(40.501)
        assertTrue(AppHost.waitFor { points(trip) == listOf(40.5, 40.501) })
        scooter.rideMeters(300)
        assertTrue(AppHost.waitFor { trips().single().let { it.hasRoute && it.km.near(0.3) } })

        // Leaving the screen ends the trip and the GPS.
        DeviceScreen.close(dca)
        assertTrue(gps.getLocationUpdateListeners().isEmpty())
    }

    private fun DeviceConnectActivity.model() = DataBindingUtil.getBinding<lorvano.m365dashboard.databinding.DeviceConnectBinding>(
        window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.model!!

    private fun chartRows(activity: Activity): List<ItemRouteBinding> {
        activity.findViewById<View>(R.id.navigation_chart).performClick()
        var rows = emptyList<ItemRouteBinding>()
        assertTrue(AppHost.waitFor {
            val list = activity.findViewById<RecyclerView>(R.id.rvChartHistory)
            rows = (0 until (list?.childCount ?: 0)).mapNotNull {
                DataBindingUtil.getBinding<ViewDataBinding>(list!!.getChildAt(it)) as? ItemRouteBinding
            }
            rows.isNotEmpty()
        })
        return rows
    }

    private fun View.find(test: (View) -> Boolean): View? {
        if (!isShown) return null
        if (test(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(test)?.let { return it }
        return null
    }
}

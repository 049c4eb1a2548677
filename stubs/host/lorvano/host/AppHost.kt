// Host set-up for the start and the tests, the part a phone would provide: Bluetooth on with the simulated
// scooter in range, the location permission the user grants, spongycastle as the first crypto provider (as on a
// device, where the JVM's BouncyCastle is absent) and the main looper pumped while the app works.
package lorvano.host

import android.Manifest
import android.app.Application
import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.spongycastle.jce.provider.BouncyCastleProvider
import java.security.Security
import java.time.Duration

object AppHost {

    val app: Application
        get() = RuntimeEnvironment.getApplication()

    /**
     * Gives the app a phone with Bluetooth, location permission and the scooter in range.
     */
    fun prepare(scooter: SimulatedScooter? = SimulatedScooter(), grantLocation: Boolean = true): SimulatedScooter? {
        RxJavaPlugins.setErrorHandler { }
        Security.removeProvider("SC")
        Security.insertProviderAt(BouncyCastleProvider(), 1)
        if (grantLocation) shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        scooter?.install(app)
        return scooter
    }

    /**
     * Runs the main looper until the condition holds or the time is up; returns the condition.
     */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // The looper's clock moves with real time, so delayed posts run when they are due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return true
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    /**
     * Runs the main looper for the given time.
     */
    fun pump(ms: Long) {
        waitFor(ms) { false }
    }
}

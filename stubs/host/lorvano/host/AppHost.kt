// Host set-up for the start and the tests, the part a phone and the network would provide: the ranking server
// stand-in, Bluetooth on with the simulated scooter in range, the storage with its Downloads folder, the location permission the user grants, spongycastle as the first crypto provider (as on a
// device, where the JVM's BouncyCastle is absent) and the main looper pumped while the app works.
package lorvano.host

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import lorvano.core.service.ToothService
import org.robolectric.Robolectric
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.spongycastle.jce.provider.BouncyCastleProvider
import java.nio.file.Files
import java.security.Security
import java.time.Duration

object AppHost {

    /**
     * The ranking server stand-in, started once; startServer must run before the app is created (a test's
     * @BeforeClass), because the app reads the server's address when it builds its network module.
     */
    val server: RankingServer by lazy { RankingServer().start().apply { installProperties() } }

    /** Points the app at this sandbox's server (the properties are the JVM's, another sandbox may have set them). */
    fun startServer(): RankingServer = server.apply { installProperties() }

    private val storage by lazy { Files.createTempDirectory("phone-storage") }

    val app: Application
        get() = RuntimeEnvironment.getApplication()

    /**
     * Gives the app a phone with Bluetooth, location permission and the scooter in range.
     */
    fun prepare(scooter: SimulatedScooter? = SimulatedScooter(), grantLocation: Boolean = true): SimulatedScooter? {
        RxJavaPlugins.setErrorHandler { }
        // A new app process starts with no local broadcast receivers: drop the manager (a static of the library)
        // that still holds the screens of the previous test's app.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // Nor the roots FileProvider resolved for the previous app's folders (its cache folder is new each test).
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Spinners report a selection after layout, with the selected view, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        Security.removeProvider("SC")
        Security.insertProviderAt(BouncyCastleProvider(), 1)
        if (grantLocation) shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // A phone with a lock screen: the device screen asks to show over it.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        server.messenger = AppMessaging.deliverer(app)
        // A phone's storage: Downloads inside the external storage that FileProvider's external-path names, one
        // place for the whole run, as FileProvider keeps the roots it resolved for the process.
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        bindServices()
        scooter?.install(app)
        return scooter
    }

    /**
     * What Android does for a bindService call: creates the app's bound service and hands its binder over.
     */
    private fun bindServices() {
        // Android calls onServiceDisconnected only when the service's process dies, not on unbindService.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        val intent = Intent(app, ToothService::class.java)
        val service = Robolectric.buildService(ToothService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
    }

    /**
     * Runs the main looper until the condition holds or the time is up; returns the condition.
     */
    fun waitFor(timeoutMs: Long = 30_000, condition: () -> Boolean): Boolean {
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

package lorvano.host

import lorvano.App
import lorvano.core.service.ToothService
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.spongycastle.jce.provider.BouncyCastleProvider
import java.security.Security
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Base of the tests that run the whole app: the ranking server stand-in is up before the app is created.
 */
abstract class AppTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppHost.startServer()
        }
    }

    /**
     * The translation server lists the app's own language, English, as complete (the device screen asks it on
     * each connection); a test may change that.
     */
    @Before
    fun englishIsTranslated() {
        val strings = mapOf("app_name" to "Dashboard")
        AppHost.server.addLanguage("en", "English", strings, strings)
    }

    /**
     * The app goes away with its test: its scooter link ends (no polling thread outlives it, and the
     * protocol offset goes back to its start value); AppHost.prepare put spongycastle first, and the next
     * app's network set-up (the JVM's trust store) needs it last again.
     */
    /** The app's database refuses the main thread. */
    protected fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().let { executor ->
        try { executor.submit(Callable(block)).get() } finally { executor.shutdown() }
    }

    @After
    fun endTheApp() {
        App.globalComponent(AppHost.app).serviceConnection().disconnect()
        ToothService.PROTOCOL171 = 0
        Security.removeProvider("SC")
        Security.addProvider(BouncyCastleProvider())
    }
}

package lorvano.host

import org.junit.After
import org.junit.BeforeClass
import org.spongycastle.jce.provider.BouncyCastleProvider
import java.security.Security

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
     * AppHost.prepare put spongycastle first; the next app's network set-up (the JVM's trust store) needs
     * it last again.
     */
    @After
    fun putSpongyCastleLast() {
        Security.removeProvider("SC")
        Security.addProvider(BouncyCastleProvider())
    }
}

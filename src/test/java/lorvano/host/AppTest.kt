package lorvano.host

import org.junit.After
import org.junit.BeforeClass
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

    /** The crypto providers are the JVM's: the next test's app builds its TLS client without spongycastle first. */
    @After
    fun removeSpongyCastle() {
        Security.removeProvider("SC")
    }
}

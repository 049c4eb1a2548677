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

    /**
     * AppHost.prepare puts spongycastle first for the whole JVM; the next test's app would load its TLS trust store
     * with it and fail.
     */
    @After
    fun dropSpongyCastle() {
        Security.removeProvider("SC")
    }
}

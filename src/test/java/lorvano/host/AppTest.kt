package lorvano.host

import org.junit.BeforeClass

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
}

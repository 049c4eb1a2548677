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
     * AppHost.prepare puts spongycastle first; it goes back last, or the next app's network client gets its
     * trust store from spongycastle's PKCS12, which wants a password.
     */
    @After
    fun spongycastleLast() {
        Security.removeProvider("SC")
        Security.addProvider(BouncyCastleProvider())
    }
}

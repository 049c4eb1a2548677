package lorvano.host

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import java.util.Date
import javax.imageio.ImageIO
import lorvano.config.module.NetworkModule
import lorvano.core.model.ConfigSpeedometer
import lorvano.core.service.APIService
import lorvano.core.service.MyFirebaseMessagingService
import lorvano.view.model.DataScooter
import lorvano.view.model.Measure
import lorvano.view.model.RouteDetail
import lorvano.view.model.RouteServer
import lorvano.view.model.User
import lorvano.view.model.toJson
import lorvano.view.util.ApiError
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's own APIService (built by NetworkModule from the property the server sets) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankingServerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: RankingServer
    private lateinit var api: APIService
    private val scooterA = DataScooter("16133/00123456", "a0a7aeb5bcc3cad1d8dfe6ed")
    private val scooterB = DataScooter("16133/00999999", "b0b7beb5bcc3cad1d8dfe6ed")

    @Before
    fun setUp() {
        server = RankingServer().start()
        server.installProperties()
        server.messenger = AppMessaging.deliverer(app)
        api = NetworkModule(app).provideApiService()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Asks for a verification and returns the token the server sent to tokenFirebase. */
    private fun verify(tokenFirebase: String): String {
        // Observable<Void> ends in an error in Retrofit's RxJava adapter (a null body); the app ignores it too.
        api.verificationUser(tokenFirebase).blockingSubscribe({}, {})
        return server.outbox.last { it.tokenFirebase == tokenFirebase && it.data["topic"] == "token" }.data.getValue("token")
    }

    private fun error(block: () -> Unit): ApiError = try {
        block()
        throw AssertionError("no error")
    } catch (e: RuntimeException) {
        ApiError(e)
    }

    @Test
    fun signUpVerifyLoginUploadRankRoutesAndThemes() {
        // Sign-up: the verification token reaches the app's messaging service, which broadcasts TOKENSINGUP.
        val device = AppMessaging.deviceToken()
        val received = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent)
            }
        }, IntentFilter(MyFirebaseMessagingService.TOKENSINGUP))
        api.verificationUser(device).blockingSubscribe({}, {})
        idle()
        assertEquals(1, received.size)
        val token = received[0].getStringExtra(MyFirebaseMessagingService.TOKENSINGUP)!!
        assertEquals(device, received[0].getStringExtra(MyFirebaseMessagingService.TOKENFIREBASE))

        val signUp = api.newUser("ana", scooterA.toJson(), 1200, "ana@mail.example", "password1", 1, "es", token, device).blockingFirst()
        assertTrue(signUp.user.token.isNotEmpty())
        assertEquals("16133/00123456", signUp.user.scooterList.single().serialDevice)
        val tokenA = signUp.user.token

        // A taken name, a used verification token; a second rider on another device.
        assertEquals("user.found", error {
            api.newUser("Ana", scooterB.toJson(), 10, "x@mail.example", "password1", 1, "fr", verify("device-b"), "device-b").blockingFirst()
        }.message)
        val tokenB = api.newUser("bruno", scooterB.toJson(), 500, "bruno@mail.example", "password2", 1, "fr",
            verify("device-b"), "device-b").blockingFirst().user.token

        // Login: a wrong password gives the code the app handles; the right one answers the account.
        val wrong = error { api.login("ana", scooterA.toJson(), "nope-nope", 1200, device).blockingFirst() }
        assertEquals(401, wrong.code)
        assertEquals("error.username.password", wrong.message)
        assertEquals(tokenA, api.login("ana", scooterA.toJson(), "password1", 1200, device).blockingFirst().user.token)

        // updateKm: the km of the measures, the ranking ordered by them.
        val b = api.updateKm(tokenB, "bruno", scooterB.toJson(), 505, "", 0, "", listOf(Measure(km = 5, serialdevice = scooterB.scooterUUID))).execute()
        assertEquals(200, b.code())
        val a = api.updateKm(tokenA, "ana", scooterA.toJson(), 1212, "", 1, "",
            listOf(Measure(date = Date(), km = 12, serialdevice = scooterA.scooterUUID))).execute()
        assertEquals(200, a.code())
        val ranking = a.body()!!.listRanking
        assertEquals(listOf("ana", "bruno"), ranking.map { it.userName })
        assertEquals(listOf(12, 5), ranking.map { it.km })
        assertEquals(12, a.body()!!.user.km)
        // Filters: country, group by country.
        val french = api.getBasicData(tokenA, "ana", 1212, scooterA.toJson(), "fr", 0, false, false, "").execute().body()!!
        assertEquals(listOf("bruno"), french.listRanking.map { it.userName })
        val countries = api.getBasicData("", "", 0, null, "", 0, true, false, "").execute().body()!!
        assertEquals(listOf("es" to 12, "fr" to 5), countries.listRanking.map { it.country to it.km })

        // 208: a scooter not in the account, then added; 203: an odometer below the server's, then recounted.
        val other = DataScooter("16133/00555555", "c0c7ceb5bcc3cad1d8dfe6ed")
        assertEquals(208, api.updateKm(tokenA, "ana", other.toJson(), 50, "", 0, "", emptyList()).execute().code())
        assertEquals("Work", api.addScooter(tokenA, Gson().toJson(other), 50, 1, "Work").blockingFirst().scooterName)
        assertEquals(200, api.updateKm(tokenA, "ana", other.toJson(), 50, "", 0, "", emptyList()).execute().code())
        assertEquals(203, api.updateKm(tokenA, "ana", scooterA.toJson(), 3, "", 0, "", emptyList()).execute().code())
        assertTrue(api.restoreKM(tokenA, "", 3).blockingFirst())
        assertEquals(200, api.updateKm(tokenA, "ana", scooterA.toJson(), 3, "", 0, "", emptyList()).execute().code())

        // Route: upload, the same name again, list, favourite (the owner, this device, gets a message).
        val points = listOf(RouteDetail(10.0, 40.41, -3.70), RouteDetail(11.0, 40.42, -3.71))
        api.uploadRoute(tokenA, "River loop", RouteServer("River loop", User(), points)).blockingFirst()
        val found = error { api.uploadRoute(tokenA, "River loop", RouteServer("River loop", User(), points)).blockingFirst() }
        assertEquals(403 to "route.found", found.code to found.message)
        val listed = api.getRoutes(tokenB).blockingFirst().single()
        assertEquals("ana" to "es", listed.user.userName to listed.user.country)
        assertFalse(listed.favoriteRoute)
        assertTrue(api.changeFavoriteRoute(tokenB, "River loop").blockingFirst())
        val liked = api.getRoutes(tokenB).blockingFirst().single()
        assertTrue(liked.favoriteRoute)
        assertEquals(listOf("bruno"), liked.likeRoute!!.map { it.userName })
        assertEquals(mapOf("topic" to "favoriteRoute", "username" to "bruno", "route" to "River loop"), server.outbox.last().data)
        idle()
        assertEquals(2, api.downloadRoute("River loop").blockingFirst().routeDetail!!.size)

        // Theme: share, list, download count, the per-user maximum.
        api.shareTheme(tokenA, "Night blue", true, listOf(ConfigSpeedometer(), ConfigSpeedometer(sv_maxSpeed = 50f))).blockingGet()
        api.addCounter("Night blue").ignoreElement().onErrorComplete().blockingAwait()
        val theme = api.getThemes(null).blockingGet().single()
        assertEquals(listOf("Night blue", "ana"), listOf(theme.name, theme.user))
        assertEquals(1, theme.countDownload)
        assertEquals(50f, theme.configSpeedometer[1].sv_maxSpeed)
        (2..server.maxThemesPerUser).forEach { api.shareTheme(tokenA, "Theme $it", false, listOf(ConfigSpeedometer())).blockingGet() }
        assertEquals(409, error { api.shareTheme(tokenA, "One more", false, listOf(ConfigSpeedometer())).blockingGet() }.code)

        // Profile image: multipart upload, served at the path the answered User carries, then deleted.
        val jpeg = byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)
        val file = MultipartBody.Part.createFormData("file", "crop.jpg", RequestBody.create(MediaType.parse("multipart/form-data"), jpeg))
        val user = api.uploadImage(tokenA, "ana", "", file, RequestBody.create(MediaType.parse("text/plain"), "image-type")).blockingFirst()
        val served = OkHttpClient().newCall(Request.Builder().url(System.getProperty(RankingServer.IMAGES_URL_PROPERTY) + user.image).build()).execute()
        assertArrayEquals(jpeg, served.body()!!.bytes())
        assertEquals(RankingServer.DEFAULT_IMAGE, api.deleteImage(tokenA, "ana", "").blockingFirst().image)
        // Shared profile: position, image path (an avatar in the user's colour now), day/week/month/total places.
        val shared = api.sharedProfile(tokenA, "ana").blockingFirst()
        assertEquals(listOf("1", "1/2", "1/2", "1/2", "1/2"), shared.filterIndexed { i, _ -> i != 1 })
        val avatar = OkHttpClient().newCall(Request.Builder().url(System.getProperty(RankingServer.IMAGES_URL_PROPERTY) + shared[1]).build()).execute()
        val png = ImageIO.read(avatar.body()!!.byteStream())
        assertEquals(0xaed581, png.getRGB(5, 5) and 0xFFFFFF)

        // Translation percentages from the counts given to the server.
        server.addLanguage("es", "Spanish", mapOf("a" to "one", "b" to "two"), mapOf("a" to "uno"))
        val spanish = api.getTranslate(System.getProperty(RankingServer.TRANSLATE_URL_PROPERTY)).execute().body()!!.single()
        assertEquals(50.0, spanish.translatedPercent!!, 0.0)

        // A ranking status message: bruno passes ana in this month's ranking. (Not delivered here: the app's
        // ranking notification reads lorvano.App's component, which this test does not start.)
        server.messenger = null
        server.pushRankingStatus(2)
        api.updateKm(tokenB, "bruno", scooterB.toJson(), 520, "", 0, "", listOf(Measure(km = 15, serialdevice = scooterB.scooterUUID))).execute()
        server.pushRankingStatus(2)
        val status = server.outbox.filter { it.data["topic"] == "ranking" }
        assertEquals(setOf("device-b" to "1", device to "0"), status.map { it.tokenFirebase to it.data["positive"] }.toSet())

        // The previous day's winners: padded to the three places the ranking header reads.
        val yesterday = Date(System.currentTimeMillis() - 24 * 3600 * 1000L)
        api.updateKm(tokenB, "bruno", scooterB.toJson(), 523, "", 0, "", listOf(Measure(date = yesterday, km = 3, serialdevice = scooterB.scooterUUID))).execute()
        val daily = api.getBasicData(tokenA, "ana", 3, scooterA.toJson(), "", 1, false, true, "").execute().body()!!
        assertEquals(listOf("bruno" to 3, "" to 0, "" to 0), daily.lastRanking.map { it.userName to it.km })
    }
}

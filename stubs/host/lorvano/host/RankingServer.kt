// Host stand-in for the ranking/route/theme server behind APIService, and for the translation and image hosts: a
// local HTTP server (okhttp's MockWebServer) that keeps its own state in memory and computes every answer from it.
// The app reaches it through three system properties (installProperties): lorvano.api.url (NetworkModule's base
// URL), lorvano.translate.url (DeviceConnectContainerVM.checkTranslate) and lorvano.images.url (the Glide image
// hosts); start also lets Retrofit take Android's platform, as on a phone, so enqueued calls answer on the main
// looper. Firebase data messages go to `messenger` (AppMessaging.deliverer hands them to the app's service).
//
// State: accounts (name, email, salted password hash, country, token, Firebase token, image, ranking filters),
// scooters per account (serial, UUID, name, odometer km), km per account, scooter UUID and GMT day (from the
// Measure uploads), groups (name, token, public, admin, members), shared routes (points, likes), shared themes
// (speedometer configs, downloads), translation counts per language, and every message sent.
//
// Requests and answers, as the app's callers read them (errors are {"message": code}, read by ApiError):
// - GET /user/verification?token_firebase: a new verification token, sent as a message
//   {topic=token, token, tokenFirebase} to that Firebase token; empty 200.
// - POST /user (sign-up: username, serialdevice = DataScooter JSON, totalkm, email, password, model, country,
//   token = the verification token, token1 = the Firebase token): BasicDataRanking. 400 error.nowhitespace,
//   user.maxsize, email.format, password.min, "singUp.serialDevice: serial.invalid"; 409 user.found, email.found,
//   serial.found (the scooter is in another account); 403 token.invalid (no verification for token1). The scooter
//   joins the new account.
// - GET /user/login (name, serialdevice, password, totalkm, token_firebase): BasicDataRanking with the account's
//   stored filters; 401 error.username.password; 403 error.username.device (the scooter is in another account).
// - PATCH /user (updateKm: header token, serialdevice, totalkm, filterCountry, filterByDate, tokenRoom, body
//   [Measure]): adds each Measure's km to its scooter UUID and GMT day, then answers the ranking: 208 when the
//   scooter is not in the account (the app offers PUT /scooter), 203 when totalkm is below the odometer the
//   server holds for it (the app offers PATCH /scooter/recalculeKm), else 200 (the odometer is updated).
// - GET /ranking (getBasicData: token may be empty): the ranking with the filters sent, which the account keeps.
//   Rows: per account and scooter, per account (groupByAccount) or per country (groupCountry), km within the
//   date filter (0 all, 1 today, 2 this week from Monday, 3 this month; GMT), filterCountry and group (tokenRoom),
//   most km first. lastRanking: the top 3 accounts (or countries) of the previous day/week/month, padded with
//   blank users to 3 (the header reads positions 0..2), empty for filter 0.
// - Groups: GET /room (newGroup; 409 room.found), GET /findRoom (public groups the caller is not in), GET
//   /usersRoom (accounts not yet in the group), POST /usersRoom (members add anyone; others may join a public
//   group themselves; answers the RoomRanking), DELETE /exitRoom (an empty group is removed).
// - Scooters: PUT /scooter (add; 409 serial.found), PATCH /scooter (rename), DELETE /scooter, PATCH
//   /scooter/recalculeKm (the odometer becomes totalkm; true, or false when there is no such scooter).
// - PATCH /user/country, POST /updateTokenFirebase, POST /recoverypassword (400 email.notfound; else a new
//   password goes into `mails`), POST /uploadImage (multipart; the image is served at the path the answered User
//   carries), DELETE /deleteImage (back to the colour), GET /sharedUser ([position, image path, day, week, month,
//   total as "position/riders"]), GET /lastVersionApp.
// - Routes: PUT /route (403 route.found, route.size, route.nocoordenates), GET /route (all routes, by country,
//   points left out; favoriteRoute/admin for the caller), GET /routedetail, PATCH /routefavorite (toggles; answers
//   the new state; a like sends {topic=favoriteRoute, username, route} to the owner), PATCH
//   /routefavorite/editName (owner only; 403 route.size), DELETE /routefavorite (owner only). Booleans answer false
//   when the caller may not act.
// - Themes: PUT /themes (409 theme.max past maxThemesPerUser; 403 theme.found when another account has the name;
//   the owner's same name replaces it), GET /themes (most downloaded first), POST /themes (counts a download),
//   DELETE /themes (owner only).
// - GET <translation path>: the languages with their counts and percentages (addLanguage).
// Every endpoint that needs an account answers 401 token.invalid for a missing or unknown token.
package lorvano.host

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Level
import java.util.logging.Logger
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import okio.ByteString

class RankingServer {
    companion object {
        const val API_URL_PROPERTY = "lorvano.api.url"
        const val TRANSLATE_URL_PROPERTY = "lorvano.translate.url"
        const val IMAGES_URL_PROPERTY = "lorvano.images.url"

        /** The path of the translation URL the app gives (DeviceConnectContainerVM.checkTranslate). */
        const val TRANSLATE_PATH = "/api/projects/m365dashboard/languages/"
        const val IMAGES_PATH = "/images/"

        /** The colour the app's User starts with: a letter avatar, no image. */
        const val DEFAULT_IMAGE = "#aed581"
        /** The name the app's Scooter takes when none is given. */
        const val DEFAULT_SCOOTER_NAME = "Sin nombre"

        const val MAX_USER_NAME = 20
        const val MIN_PASSWORD = 8
        const val MAX_ROUTE_NAME = 50

        private const val DAY = 1
        private const val WEEK = 2
        private const val MONTH = 3
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    }

    /** A Firebase data message the server sent to the device holding tokenFirebase. */
    class Message(val tokenFirebase: String, val data: Map<String, String>)

    /** A mail the server sent (password recovery). */
    class Mail(val email: String, val text: String)

    private val server = MockWebServer()
    /** MockWebServer logs each request at INFO; held here so the level stays set. */
    private val serverLog = Logger.getLogger(MockWebServer::class.java.name)
    private val gson = Gson()
    private val random = SecureRandom()
    private val sent = CopyOnWriteArrayList<Message>()
    private val mailsSent = CopyOnWriteArrayList<Mail>()

    /** Receives every message the server sends; set by the host (AppMessaging.deliverer). */
    @Volatile var messenger: ((Message) -> Unit)? = null
    /** The newest app version code, answered by GET /lastVersionApp. */
    private val latestVersionCode = 49
    private val maxThemesPerUser = 5
    private val maxRoutePoints = 20_000

    val outbox: List<Message> get() = sent.toList()
    val mails: List<Mail> get() = mailsSent.toList()

    // ---- lifecycle ----

    fun start(): RankingServer {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        })
        serverLog.level = Level.WARNING
        server.start()
        androidRetrofit()
        return this
    }

    /**
     * Retrofit picks its platform once, from java.vm.name: on a phone Android's, which runs the callbacks of the
     * app's enqueued calls on the main looper (on the JVM they would run on OkHttp's threads). Must run before
     * the app builds its Retrofit, as start does.
     */
    private fun androidRetrofit() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }

    /** The base URL for the app (NetworkModule's Retrofit). */
    val url: String get() = server.url("/").toString()

    /** Points the app at this server: the three properties the app reads where its URLs are given. */
    fun installProperties() {
        val base = url.trimEnd('/')
        System.setProperty(API_URL_PROPERTY, url)
        System.setProperty(TRANSLATE_URL_PROPERTY, "$base$TRANSLATE_PATH?format=json")
        System.setProperty(IMAGES_URL_PROPERTY, base)
    }

    fun shutdown() {
        if (System.getProperty(API_URL_PROPERTY) == url) {
            System.clearProperty(API_URL_PROPERTY)
            System.clearProperty(TRANSLATE_URL_PROPERTY)
            System.clearProperty(IMAGES_URL_PROPERTY)
        }
        server.shutdown()
    }

    // ---- state ----

    private class Account(
        val id: Int, val name: String, var email: String, var salt: String, var password: String, var country: String,
        val token: String, var tokenFirebase: String
    ) {
        var serialDevice = ""
        var image = DEFAULT_IMAGE
        var imageBytes: ByteArray? = null
        var imageType = "image/jpeg"
        var lastConnection = System.currentTimeMillis()
        var filterByDate = 0
        var filterCountry = ""
        var groupByCountry = false
        var groupByAccount = false
        var tokenRoom = ""
    }

    private class ScooterRecord(val owner: Account, val serial: String, val uuid: String, var name: String, var km: Int,
                                val model: Int) {
        var needsRecount = false
        fun matches(id: ScooterId) = (id.uuid.isNotEmpty() && id.uuid == uuid) || (id.serial.isNotEmpty() && id.serial == serial)
    }

    private class ScooterId(val serial: String, val uuid: String) {
        val valid get() = serial.isNotBlank() && uuid.isNotBlank() && serial != "n/d" && uuid != "n/d"
    }

    /** km ridden by one account on one scooter (UUID) on one GMT day. */
    private class Ride(val account: Account, val uuid: String, val day: Long, var km: Int)

    private class Group(val name: String, val token: String, val public: Boolean, var admin: Account) {
        val members = LinkedHashSet<Account>()
    }

    private class SharedRoute(var name: String, val owner: Account, val points: JsonArray) {
        val likes = LinkedHashSet<Account>()
    }

    private class SharedTheme(val name: String, val owner: Account, var secondary: Boolean, var config: JsonElement) {
        var downloads = 0
    }

    private class Language(val code: String, val language: String, val total: Int, val translated: Int,
                           val totalWords: Int, val translatedWords: Int, val totalChars: Int, val translatedChars: Int)

    private val accounts = mutableListOf<Account>()
    private val scooters = mutableListOf<ScooterRecord>()
    private val rides = mutableListOf<Ride>()
    private val groups = mutableListOf<Group>()
    private val routes = mutableListOf<SharedRoute>()
    private val themes = mutableListOf<SharedTheme>()
    private val languages = LinkedHashMap<String, Language>()
    /** Firebase token -> the verification token sent to it. */
    private val verifications = HashMap<String, String>()
    /** Per ranking mode (0 day, 1 week, 2 month), each account's position at the last pushRankingStatus. */
    private val lastPositions = HashMap<Int, Map<Account, Int>>()
    private val images = HashMap<String, Account>()
    private var imageCount = 0

    /**
     * Sets one language's translation counts from its strings: source holds the app's strings by key, translated
     * the ones this language has (a blank value counts as missing).
     */
    @Synchronized
    fun addLanguage(code: String, language: String, source: Map<String, String>, translated: Map<String, String>) {
        val done = source.keys.filter { !translated[it].isNullOrBlank() }
        fun words(text: String) = text.split(Regex("\\s+")).count { it.isNotEmpty() }
        languages[code] = Language(
            code, language, source.size, done.size,
            source.values.sumOf { words(it) }, done.sumOf { words(source.getValue(it)) },
            source.values.sumOf { it.length }, done.sumOf { source.getValue(it).length }
        )
    }

    /**
     * Sends each account with a Firebase token its new position in the current ranking of mode (0 day, 1 week,
     * 2 month, by account), when it moved since the last call for that mode: {topic=ranking, mode, username,
     * position, positive = "1" when it went up, percent = the places it moved}.
     */
    @Synchronized
    fun pushRankingStatus(mode: Int) {
        val ranking = rows(mode + 1, null, null, byCountry = false, byAccount = true)
        val positions = ranking.withIndex().associate { it.value.account!! to it.index + 1 }
        val before = lastPositions[mode].orEmpty()
        for ((account, position) in positions) {
            val old = before[account] ?: continue
            if (old == position || account.tokenFirebase.isBlank()) continue
            push(account.tokenFirebase, mapOf(
                "topic" to "ranking", "mode" to mode.toString(), "username" to account.name,
                "position" to position.toString(), "positive" to if (position < old) "1" else "0",
                "percent" to Math.abs(old - position).toString()
            ))
        }
        lastPositions[mode] = positions
    }

    private fun push(tokenFirebase: String, data: Map<String, String>) {
        val message = Message(tokenFirebase, data)
        sent.add(message)
        messenger?.invoke(message)
    }

    // ---- HTTP ----

    private class Refusal(val code: Int, message: String) : Exception(message)

    private class Call(request: RecordedRequest) {
        val method: String = request.method.orEmpty()
        val url: HttpUrl = request.requestUrl!!
        val path: String = url.encodedPath()
        val token: String? = request.getHeader("token")
        val contentType: String? = request.getHeader("Content-Type")
        val body: ByteArray = request.body.readByteArray()
        fun query(name: String): String? = url.queryParameter(name)
        fun text(name: String): String = query(name).orEmpty()
        fun int(name: String): Int = query(name)?.toIntOrNull() ?: 0
        fun flag(name: String): Boolean = query(name) == "true"
        fun json(): JsonElement = try {
            JsonParser.parseString(String(body, Charsets.UTF_8))
        } catch (e: RuntimeException) {
            throw Refusal(400, "body.invalid")
        }
    }

    @Synchronized
    private fun answer(request: RecordedRequest): MockResponse = try {
        route(Call(request))
    } catch (refusal: Refusal) {
        json(mapOf("message" to refusal.message), refusal.code)
    }

    private fun route(c: Call): MockResponse = when ("${c.method} ${c.path}") {
        "GET /lastVersionApp" -> json(latestVersionCode)
        "GET /user/verification" -> verification(c)
        "POST /user" -> signUp(c)
        "GET /user/login" -> login(c)
        "PATCH /user" -> updateKm(c)
        "GET /ranking" -> ranking(c)
        "PATCH /user/country" -> changeCountry(c)
        "POST /updateTokenFirebase" -> updateTokenFirebase(c)
        "POST /recoverypassword" -> recoverPassword(c)
        "POST /uploadImage" -> uploadImage(c)
        "DELETE /deleteImage" -> deleteImage(c)
        "GET /sharedUser" -> sharedUser(c)
        "GET /room" -> newGroup(c)
        "GET /findRoom" -> findGroup(c)
        "GET /usersRoom" -> findUsersForGroup(c)
        "POST /usersRoom" -> addUsersToGroup(c)
        "DELETE /exitRoom" -> exitGroup(c)
        "PUT /scooter" -> addScooter(c)
        "PATCH /scooter" -> renameScooter(c)
        "DELETE /scooter" -> deleteScooter(c)
        "PATCH /scooter/recalculeKm" -> recount(c)
        "PUT /route" -> uploadRoute(c)
        "GET /route" -> listRoutes(c)
        "GET /routedetail" -> routeDetail(c)
        "PATCH /routefavorite" -> json(toggleFavorite(account(c), c.text("name")))
        "PATCH /routefavorite/editName" -> renameRoute(c)
        "DELETE /routefavorite" -> deleteRoute(c)
        "PUT /themes" -> shareTheme(c)
        "GET /themes" -> listThemes(c)
        "POST /themes" -> countThemeDownload(c)
        "DELETE /themes" -> deleteTheme(c)
        "GET $TRANSLATE_PATH" -> translations()
        else -> if (c.method == "GET" && c.path.startsWith(IMAGES_PATH)) image(c) else throw Refusal(404, "not.found")
    }

    private fun json(value: Any, code: Int = 200): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(value))

    private fun ok() = json(mapOf("message" to "ok"))

    /** The caller's account from the token header, or 401. */
    private fun account(c: Call): Account = optionalAccount(c) ?: throw Refusal(401, "token.invalid")

    /** No account for a missing or empty token; 401 for an unknown one. */
    private fun optionalAccount(c: Call): Account? {
        val token = c.token
        if (token.isNullOrEmpty()) return null
        return accounts.firstOrNull { it.token == token } ?: throw Refusal(401, "token.invalid")
    }

    private fun newToken() = UUID.randomUUID().toString()

    private fun hash(salt: String, password: String): String =
        MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray()).joinToString("") { "%02x".format(it) }

    private fun scooterId(raw: String?): ScooterId? {
        if (raw.isNullOrBlank()) return null
        return try {
            val o = JsonParser.parseString(raw).asJsonObject
            ScooterId(o.string("serialDevice").trim(), o.string("scooterUUID").trim())
        } catch (e: RuntimeException) {
            ScooterId(raw.trim(), raw.trim())
        }
    }

    private fun JsonObject.string(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    private fun findAccount(name: String) = accounts.firstOrNull { it.name.equals(name, ignoreCase = true) }

    // ---- accounts ----

    private fun verification(c: Call): MockResponse {
        val tokenFirebase = c.text("token_firebase")
        if (tokenFirebase.isBlank()) throw Refusal(400, "token.invalid")
        val token = (100_000 + random.nextInt(900_000)).toString()
        verifications[tokenFirebase] = token
        push(tokenFirebase, mapOf("topic" to "token", "token" to token, "tokenFirebase" to tokenFirebase))
        return MockResponse().setResponseCode(200)
    }

    private fun signUp(c: Call): MockResponse {
        val name = c.text("username")
        val email = c.text("email").trim()
        val password = c.text("password")
        val tokenFirebase = c.text("token1")
        if (name.isBlank() || name.any { it.isWhitespace() }) throw Refusal(400, "error.nowhitespace")
        if (name.length > MAX_USER_NAME) throw Refusal(400, "user.maxsize")
        if (findAccount(name) != null) throw Refusal(409, "user.found")
        if (!EMAIL.matches(email)) throw Refusal(400, "email.format")
        if (accounts.any { it.email.equals(email, ignoreCase = true) }) throw Refusal(409, "email.found")
        if (password.length < MIN_PASSWORD) throw Refusal(400, "password.min")
        val id = scooterId(c.query("serialdevice"))
        if (id == null || !id.valid) throw Refusal(400, "singUp.serialDevice: serial.invalid")
        if (scooters.any { it.matches(id) }) throw Refusal(409, "serial.found")
        if (tokenFirebase.isBlank() || verifications[tokenFirebase] != c.text("token")) throw Refusal(403, "token.invalid")
        verifications.remove(tokenFirebase)

        val salt = newToken()
        val account = Account(accounts.size + 1, name, email, salt, hash(salt, password),
            c.text("country").lowercase(Locale.ROOT), newToken(), tokenFirebase)
        account.serialDevice = c.text("serialdevice")
        accounts.add(account)
        scooters.add(ScooterRecord(account, id.serial, id.uuid, DEFAULT_SCOOTER_NAME, c.int("totalkm"), c.int("model")))
        return json(basicData(account, account.tokenRoom))
    }

    private fun login(c: Call): MockResponse {
        val account = findAccount(c.text("name"))
        if (account == null || account.password != hash(account.salt, c.text("password"))) {
            throw Refusal(401, "error.username.password")
        }
        val id = scooterId(c.query("serialdevice"))
        if (id != null && scooters.any { it.owner != account && it.matches(id) }) throw Refusal(403, "error.username.device")
        c.text("token_firebase").takeIf { it.isNotBlank() }?.let { account.tokenFirebase = it }
        account.serialDevice = c.text("serialdevice")
        account.lastConnection = System.currentTimeMillis()
        val scooter = id?.let { scooterOf(account, it) }
        if (scooter != null && c.int("totalkm") > scooter.km) scooter.km = c.int("totalkm")
        return json(basicData(account, account.tokenRoom))
    }

    private fun changeCountry(c: Call): MockResponse {
        val account = account(c)
        val country = c.text("country").trim()
        if (country.length != 2 || !country.all { it.isLetter() }) throw Refusal(400, "country.invalid")
        account.country = country.lowercase(Locale.ROOT)
        return ok()
    }

    private fun updateTokenFirebase(c: Call): MockResponse {
        account(c).tokenFirebase = c.text("token_firebase")
        return ok()
    }

    private fun recoverPassword(c: Call): MockResponse {
        val email = c.text("email").trim()
        val account = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) } ?: throw Refusal(400, "email.notfound")
        val password = newToken().take(MIN_PASSWORD + 4)
        account.salt = newToken()
        account.password = hash(account.salt, password)
        mailsSent.add(Mail(account.email, "New password for ${account.name}: $password"))
        return ok()
    }

    // ---- km and ranking ----

    private fun scooterOf(account: Account, id: ScooterId) = scooters.firstOrNull { it.owner == account && it.matches(id) }

    private fun updateKm(c: Call): MockResponse {
        val account = account(c)
        val id = scooterId(c.query("serialdevice"))
        val format = SimpleDateFormat("E, d MMM yyyy HH:mm:ss Z", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val measures = c.json().takeIf { it.isJsonArray }?.asJsonArray ?: throw Refusal(400, "body.invalid")
        for (element in measures) {
            val measure = element.asJsonObject
            val km = measure.get("km")?.asInt ?: 0
            if (km <= 0) continue
            val date = try {
                format.parse(measure.string("date")) ?: throw ParseException("", 0)
            } catch (e: ParseException) {
                throw Refusal(400, "measure.date")
            }
            val uuid = measure.string("serialdevice").ifBlank { id?.uuid.orEmpty() }
            val day = periodStart(DAY, date.time, 0)
            val ride = rides.firstOrNull { it.account == account && it.uuid == uuid && it.day == day }
            if (ride == null) rides.add(Ride(account, uuid, day, km)) else ride.km += km
        }
        account.filterCountry = c.text("filterCountry")
        account.filterByDate = c.int("filterByDate")
        account.tokenRoom = c.text("tokenRoom")
        account.lastConnection = System.currentTimeMillis()

        val totalKm = c.int("totalkm")
        val scooter = id?.let { scooterOf(account, it) }
        val code = when {
            id == null -> 200
            scooter == null -> 208
            totalKm < scooter.km -> 203.also { scooter.needsRecount = true }
            else -> 200.also { scooter.km = totalKm }
        }
        return json(basicData(account, account.tokenRoom), code)
    }

    private fun ranking(c: Call): MockResponse {
        val account = optionalAccount(c)
        if (account == null) {
            val user = UserWire(userName = c.text("name"), km = c.int("km"), serialDevice = c.text("serialdevice"))
            return json(basicData(user, null, c.int("filterByDate"), c.text("filterCountry"),
                c.flag("groupCountry"), c.flag("groupByAccount"), c.text("tokenRoom")))
        }
        account.filterCountry = c.text("filterCountry")
        account.filterByDate = c.int("filterByDate")
        account.groupByCountry = c.flag("groupCountry")
        account.groupByAccount = c.flag("groupByAccount")
        account.tokenRoom = c.text("tokenRoom")
        return json(basicData(account, account.tokenRoom))
    }

    /** One ranking row: an account, an account's scooter (uuid), or a country. */
    private class Row(val account: Account?, val country: String, val uuid: String?, var km: Int)

    /**
     * The ranking rows within filterByDate (back = 0 the current period, 1 the one before), the country filter and
     * the group, most km first.
     */
    private fun rows(filterByDate: Int, filterCountry: String?, group: Group?, byCountry: Boolean, byAccount: Boolean,
                     back: Int = 0): List<Row> {
        val now = System.currentTimeMillis()
        val from = if (filterByDate in DAY..MONTH) periodStart(filterByDate, now, back) else Long.MIN_VALUE
        val until = if (filterByDate in DAY..MONTH && back > 0) periodStart(filterByDate, now, back - 1) else Long.MAX_VALUE
        val riders = accounts.filter { account ->
            (filterCountry.isNullOrBlank() || account.country.equals(filterCountry, ignoreCase = true)) &&
                (group == null || account in group.members)
        }
        val counted = rides.filter { it.day in from until until }
        val rows = mutableListOf<Row>()
        for (account in riders) {
            val own = counted.filter { it.account == account }
            when {
                byCountry -> {
                    val row = rows.firstOrNull { it.country == account.country }
                    if (row == null) rows.add(Row(null, account.country, null, own.sumOf { it.km }))
                    else row.km += own.sumOf { it.km }
                }
                byAccount -> rows.add(Row(account, account.country, null, own.sumOf { it.km }))
                else -> {
                    val uuids = (scooters.filter { it.owner == account }.map { it.uuid } + own.map { it.uuid }).distinct()
                    if (uuids.isEmpty()) rows.add(Row(account, account.country, "", 0))
                    uuids.forEach { uuid -> rows.add(Row(account, account.country, uuid, own.filter { it.uuid == uuid }.sumOf { it.km })) }
                }
            }
        }
        return rows.sortedWith(compareByDescending<Row> { it.km }.thenBy { it.account?.name ?: it.country })
    }

    /** The start (GMT) of the day, week (from Monday) or month holding time, moved back that many periods. */
    private fun periodStart(period: Int, time: Long, back: Int): Long = Calendar.getInstance(TimeZone.getTimeZone("GMT")).run {
        firstDayOfWeek = Calendar.MONDAY
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        when (period) {
            WEEK -> {
                set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                if (timeInMillis > time) add(Calendar.WEEK_OF_YEAR, -1)
                add(Calendar.WEEK_OF_YEAR, -back)
            }
            MONTH -> {
                set(Calendar.DAY_OF_MONTH, 1)
                add(Calendar.MONTH, -back)
            }
            else -> add(Calendar.DAY_OF_YEAR, -back)
        }
        timeInMillis
    }

    private fun basicData(account: Account, tokenRoom: String) = basicData(
        userWire(account, withToken = true), account, account.filterByDate, account.filterCountry,
        account.groupByCountry, account.groupByAccount, tokenRoom
    )

    private fun basicData(user: UserWire, account: Account?, filterByDate: Int, filterCountry: String,
                          byCountry: Boolean, byAccount: Boolean, tokenRoom: String): BasicDataRankingWire {
        val group = groups.firstOrNull { tokenRoom.isNotEmpty() && it.token == tokenRoom }
        val list = rows(filterByDate, filterCountry, group, byCountry, byAccount).map { row ->
            val owner = row.account
            if (owner == null || byCountry) {
                UserRankingWire(row.country, row.country, row.km, row.country, "", "")
            } else {
                val scooterName = if (byAccount) "" else scooters.firstOrNull { it.owner == owner && it.uuid == row.uuid }?.name.orEmpty()
                UserRankingWire(owner.name, owner.country, row.km, owner.image, "", scooterName)
            }
        }
        val last = if (filterByDate in DAY..MONTH) {
            rows(filterByDate, filterCountry, group, byCountry, true, back = 1).filter { it.km > 0 }.take(3).map { row ->
                row.account?.takeIf { !byCountry }?.let { publicUser(it).copy(km = row.km) }
                    ?: UserWire(userName = row.country, country = row.country, km = row.km)
            }.let { if (it.isEmpty()) it else it + List(3 - it.size) { UserWire() } }
        } else emptyList()
        val rooms = account?.let { a ->
            groups.filter { a in it.members }.map { RoomWire(RoomRankingWire(it.name, it.token, it.token == tokenRoom, it.public), it.admin == a) }
        }.orEmpty()
        val config = ConfigRankingWire(filterByDate, filterCountry, byCountry, byAccount, rooms)
        return BasicDataRankingWire(user, config, last, list)
    }

    private fun totalKm(account: Account) = rides.filter { it.account == account }.sumOf { it.km }

    private fun userWire(account: Account, withToken: Boolean) = UserWire(
        token = if (withToken) account.token else "",
        km = totalKm(account),
        userName = account.name,
        address = if (withToken) account.email else "",
        country = account.country,
        serialDevice = if (withToken) account.serialDevice else "",
        login = withToken,
        lastConnection = account.lastConnection,
        tokenFirebase = if (withToken) account.tokenFirebase else "",
        image = account.image,
        scooterList = if (withToken) scooters.filter { it.owner == account }.map { scooterWire(it) } else emptyList()
    )

    private fun publicUser(account: Account) = userWire(account, withToken = false)

    private fun scooterWire(s: ScooterRecord) = ScooterWire(s.model, s.name, s.serial, s.km, 0)

    // ---- profile image and sharing ----

    private class Part(val headers: String, val body: ByteArray)

    /** The parts of a multipart/form-data body. */
    private fun multipart(contentType: String?, body: ByteArray): List<Part> {
        val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return emptyList()
        val data = ByteString.of(*body)
        val delimiter = ByteString.encodeUtf8("--$boundary")
        val crlf2 = ByteString.encodeUtf8("\r\n\r\n")
        val parts = mutableListOf<Part>()
        var start = data.indexOf(delimiter)
        while (start >= 0) {
            val from = start + delimiter.size() + 2
            val next = data.indexOf(delimiter, from)
            if (next < 0 || from > data.size()) break
            val part = data.substring(from, next - 2)
            val split = part.indexOf(crlf2)
            if (split >= 0) parts.add(Part(part.substring(0, split).utf8(), part.substring(split + 4).toByteArray()))
            start = next
        }
        return parts
    }

    private fun uploadImage(c: Call): MockResponse {
        val account = account(c)
        val file = multipart(c.contentType, c.body).firstOrNull { it.headers.contains("filename=") && it.body.isNotEmpty() }
            ?: throw Refusal(400, "image.empty")
        val type = Regex("(?im)^content-type:\\s*(\\S+)").find(file.headers)?.groupValues?.get(1)
            ?.takeIf { it.startsWith("image/") } ?: "image/jpeg"
        images.remove(account.image)
        val path = "${IMAGES_PATH}${account.id}-${++imageCount}.${type.substringAfter('/')}"
        account.image = path
        account.imageBytes = file.body
        account.imageType = type
        images[path] = account
        return json(userWire(account, withToken = true))
    }

    private fun deleteImage(c: Call): MockResponse {
        val account = account(c)
        images.remove(account.image)
        account.image = DEFAULT_IMAGE
        account.imageBytes = null
        return json(userWire(account, withToken = true))
    }

    /** An uploaded image, or a generated avatar (IMAGES_PATH + "avatar/<id>.png") in the account's colour. */
    private fun image(c: Call): MockResponse {
        images[c.path]?.let { owner ->
            return MockResponse().setHeader("Content-Type", owner.imageType).setBody(Buffer().write(owner.imageBytes!!))
        }
        val id = c.path.removePrefix("${IMAGES_PATH}avatar/").removeSuffix(".png").toIntOrNull()
        val account = accounts.firstOrNull { it.id == id } ?: throw Refusal(404, "image.notfound")
        val colour = account.image.takeIf { it.startsWith("#") }?.removePrefix("#")?.toIntOrNull(16)
            ?: DEFAULT_IMAGE.removePrefix("#").toInt(16)
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(solidPng(colour, 64)))
    }

    /** A size x size PNG of one RGB colour. */
    private fun solidPng(rgb: Int, size: Int): ByteArray {
        val pixels = ByteArrayOutputStream()
        repeat(size) {
            pixels.write(0)
            repeat(size) { pixels.write(rgb shr 16 and 0xFF); pixels.write(rgb shr 8 and 0xFF); pixels.write(rgb and 0xFF) }
        }
        val compressed = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(pixels.toByteArray()) } }
        val png = ByteArrayOutputStream()
        val out = DataOutputStream(png)
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val typed = type.toByteArray() + data
            out.writeInt(data.size)
            out.write(typed)
            out.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        val header = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(size); writeInt(size); write(byteArrayOf(8, 2, 0, 0, 0)) } }
        chunk("IHDR", header.toByteArray())
        chunk("IDAT", compressed.toByteArray())
        chunk("IEND", ByteArray(0))
        return png.toByteArray()
    }

    private fun sharedUser(c: Call): MockResponse {
        val caller = account(c)
        val account = findAccount(c.text("name")) ?: caller
        fun place(filterByDate: Int): String {
            val ranking = rows(filterByDate, null, null, byCountry = false, byAccount = true)
            return "${ranking.indexOfFirst { it.account == account } + 1}/${ranking.size}"
        }
        val image = if (account.image.startsWith("#")) "${IMAGES_PATH}avatar/${account.id}.png" else account.image
        val total = place(0)
        return json(listOf(total.substringBefore('/'), image, place(DAY), place(WEEK), place(MONTH), total))
    }

    // ---- groups ----

    private fun newGroup(c: Call): MockResponse {
        val account = account(c)
        val name = c.text("nameRoom").trim()
        if (name.isEmpty()) throw Refusal(400, "room.name")
        if (groups.any { it.name.equals(name, ignoreCase = true) }) throw Refusal(409, "room.found")
        val group = Group(name, newToken(), !c.flag("privateGroup"), account).apply { members.add(account) }
        groups.add(group)
        account.filterCountry = c.text("filterCountry")
        account.filterByDate = c.int("filterByDate")
        account.groupByCountry = c.flag("groupCountry")
        account.tokenRoom = group.token
        return json(basicData(account, group.token))
    }

    private fun group(name: String) = groups.firstOrNull { it.name == name } ?: throw Refusal(404, "room.notfound")

    private fun findGroup(c: Call): MockResponse {
        val account = account(c)
        val like = c.text("likeName")
        return json(groups.filter { it.public && account !in it.members && it.name.contains(like, ignoreCase = true) }.map { it.name })
    }

    private fun findUsersForGroup(c: Call): MockResponse {
        val account = account(c)
        val like = c.text("likeName")
        val nameRoom = c.text("nameRoom")
        val members = if (nameRoom.isEmpty()) setOf(account) else group(nameRoom).also {
            if (account !in it.members) throw Refusal(403, "room.member")
        }.members
        return json(accounts.filter { it !in members && it.name.contains(like, ignoreCase = true) }.map { it.name })
    }

    private fun addUsersToGroup(c: Call): MockResponse {
        val account = account(c)
        val group = group(c.text("nameRoom"))
        val names = c.json().takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: throw Refusal(400, "body.invalid")
        val joining = names.size == 1 && names[0].equals(account.name, ignoreCase = true)
        if (account !in group.members && !(group.public && joining)) throw Refusal(403, "room.private")
        names.mapNotNull { findAccount(it) }.forEach { group.members.add(it) }
        return json(RoomRankingWire(group.name, group.token, false, group.public))
    }

    private fun exitGroup(c: Call): MockResponse {
        val account = account(c)
        val group = group(c.text("nameRoom"))
        if (!group.members.remove(account)) throw Refusal(404, "room.member")
        if (group.members.isEmpty()) groups.remove(group) else if (group.admin == account) group.admin = group.members.first()
        accounts.filter { it.tokenRoom == group.token && it !in group.members }.forEach { it.tokenRoom = "" }
        return ok()
    }

    // ---- scooters ----

    private fun addScooter(c: Call): MockResponse {
        val account = account(c)
        val id = scooterId(c.query("serialdevice"))?.takeIf { it.valid } ?: throw Refusal(400, "serial.invalid")
        if (scooters.any { it.owner != account && it.matches(id) }) throw Refusal(409, "serial.found")
        val name = c.text("scooterName").ifBlank { DEFAULT_SCOOTER_NAME }
        val scooter = scooterOf(account, id)?.also { it.name = name; it.km = maxOf(it.km, c.int("totalkm")) }
            ?: ScooterRecord(account, id.serial, id.uuid, name, c.int("totalkm"), c.int("modelScooter")).also { scooters.add(it) }
        return json(scooterWire(scooter))
    }

    private fun ownScooter(c: Call): ScooterRecord {
        val account = account(c)
        val id = scooterId(c.query("serialdevice")) ?: throw Refusal(404, "scooter.notfound")
        return scooterOf(account, id) ?: throw Refusal(404, "scooter.notfound")
    }

    private fun renameScooter(c: Call): MockResponse {
        val scooter = ownScooter(c)
        scooter.name = c.text("newName").trim().ifEmpty { throw Refusal(400, "scooter.name") }
        return ok()
    }

    private fun deleteScooter(c: Call): MockResponse {
        scooters.remove(ownScooter(c))
        return ok()
    }

    /** The scooter named by serialdevice, or (none named) the caller's scooter waiting for a recount. */
    private fun recount(c: Call): MockResponse {
        val account = account(c)
        val scooter = scooterId(c.query("serialdevice"))?.let { scooterOf(account, it) }
            ?: scooters.firstOrNull { it.owner == account && it.needsRecount }
            ?: return json(false)
        scooter.km = c.int("totalkm")
        scooter.needsRecount = false
        return json(true)
    }

    // ---- routes ----

    private fun sharedRoute(name: String) = routes.firstOrNull { it.name == name }

    private fun uploadRoute(c: Call): MockResponse {
        val account = account(c)
        val name = c.text("name").trim()
        if (name.isEmpty()) throw Refusal(400, "route.name")
        if (name.length > MAX_ROUTE_NAME) throw Refusal(403, "route.size")
        if (routes.any { it.name.equals(name, ignoreCase = true) }) throw Refusal(403, "route.found")
        val detail = c.json().takeIf { it.isJsonObject }?.asJsonObject?.get("routeDetail")
        val points = JsonArray()
        detail?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { point ->
            val o = point.takeIf { it.isJsonObject }?.asJsonObject ?: return@forEach
            if (o.get("latitude")?.isJsonNull == false && o.get("longitude")?.isJsonNull == false) points.add(o)
        }
        if (points.size() == 0) throw Refusal(403, "route.nocoordenates")
        if (points.size() > maxRoutePoints) throw Refusal(403, "route.size")
        routes.add(SharedRoute(name, account, points))
        return ok()
    }

    private fun routeWire(route: SharedRoute, viewer: Account?, withPoints: Boolean) = RouteServerWire(
        route.name, publicUser(route.owner), if (withPoints) route.points else null,
        route.likes.map { publicUser(it) }, viewer != null && viewer in route.likes, viewer == route.owner
    )

    private fun listRoutes(c: Call): MockResponse {
        val viewer = optionalAccount(c)
        return json(routes.sortedWith(compareBy<SharedRoute> { it.owner.country }.thenByDescending { it.likes.size }.thenBy { it.name })
            .map { routeWire(it, viewer, withPoints = false) })
    }

    private fun routeDetail(c: Call): MockResponse {
        val route = sharedRoute(c.text("name")) ?: throw Refusal(404, "route.notfound")
        return json(routeWire(route, optionalAccount(c), withPoints = true))
    }

    /** Marks or unmarks the route as a favourite of account; the owner gets a message for a new like. */
    private fun toggleFavorite(account: Account, name: String): Boolean {
        val route = sharedRoute(name) ?: return false
        if (route.likes.remove(account)) return false
        route.likes.add(account)
        if (route.owner != account && route.owner.tokenFirebase.isNotBlank()) {
            push(route.owner.tokenFirebase, mapOf("topic" to "favoriteRoute", "username" to account.name, "route" to route.name))
        }
        return true
    }

    private fun renameRoute(c: Call): MockResponse {
        val account = account(c)
        val route = sharedRoute(c.text("name"))?.takeIf { it.owner == account } ?: return json(false)
        val newName = c.text("newname").trim()
        if (newName.length > MAX_ROUTE_NAME) throw Refusal(403, "route.size")
        if (newName.isEmpty() || routes.any { it !== route && it.name.equals(newName, ignoreCase = true) }) return json(false)
        route.name = newName
        return json(true)
    }

    private fun deleteRoute(c: Call): MockResponse {
        val account = account(c)
        val route = sharedRoute(c.text("name"))?.takeIf { it.owner == account } ?: return json(false)
        routes.remove(route)
        return json(true)
    }

    // ---- themes ----

    private fun shareTheme(c: Call): MockResponse {
        val account = account(c)
        val name = c.text("name").trim()
        if (name.isEmpty()) throw Refusal(400, "theme.name")
        val config = c.json().takeIf { it.isJsonArray && it.asJsonArray.size() > 0 } ?: throw Refusal(400, "theme.empty")
        val existing = themes.firstOrNull { it.name.equals(name, ignoreCase = true) }
        when {
            existing == null -> {
                if (themes.count { it.owner == account } >= maxThemesPerUser) throw Refusal(409, "theme.max")
                themes.add(SharedTheme(name, account, c.flag("enableSecondary"), config))
            }
            existing.owner != account -> throw Refusal(403, "theme.found")
            else -> {
                existing.secondary = c.flag("enableSecondary")
                existing.config = config
            }
        }
        return ok()
    }

    private fun listThemes(c: Call): MockResponse {
        optionalAccount(c)
        return json(themes.sortedWith(compareByDescending<SharedTheme> { it.downloads }.thenBy { it.name })
            .map { ThemeWire(it.secondary, it.config, it.downloads, it.name, it.owner.name) })
    }

    private fun countThemeDownload(c: Call): MockResponse {
        val theme = themes.firstOrNull { it.name == c.text("name") } ?: throw Refusal(404, "theme.notfound")
        theme.downloads++
        return MockResponse().setResponseCode(200)
    }

    private fun deleteTheme(c: Call): MockResponse {
        val account = account(c)
        val theme = themes.firstOrNull { it.name == c.text("name") } ?: throw Refusal(404, "theme.notfound")
        if (theme.owner != account) throw Refusal(403, "theme.owner")
        themes.remove(theme)
        return ok()
    }

    // ---- translations ----

    private fun translations(): MockResponse {
        fun percent(part: Int, whole: Int) = if (whole == 0) 0.0 else Math.round(part * 1000.0 / whole) / 10.0
        return json(languages.values.map {
            TranslateWire(it.code, it.language, it.total, it.totalChars, it.totalWords, it.translated, it.translatedChars,
                percent(it.translatedChars, it.totalChars), percent(it.translated, it.total), it.translatedWords,
                percent(it.translatedWords, it.totalWords))
        })
    }

    // ---- the app's wire format (field names as in lorvano.view.model) ----

    private data class UserWire(
        val token: String = "", val km: Int = 0, val userName: String = "", val address: String = "",
        val country: String = "", val serialDevice: String = "", val login: Boolean = false,
        val lastConnection: Long = System.currentTimeMillis(), val filterCode: String? = null,
        val tokenFirebase: String? = "", val image: String? = DEFAULT_IMAGE, val scooterList: List<ScooterWire> = emptyList()
    )

    private class ScooterWire(val modelScooter: Int?, val scooterName: String?, val serialDevice: String?, val km: Int, val mode: Int)

    private class UserRankingWire(val userName: String, val country: String, val km: Int, val image: String?,
                                  val tokenFirebase: String?, val scooterName: String)

    private class RoomRankingWire(val name: String, val token: String, val enable: Boolean,
                                  @SerializedName("public") val isPublic: Boolean?)

    private class RoomWire(val roomRanking: RoomRankingWire, val admin: Boolean)

    private class ConfigRankingWire(val filterByDate: Int, val filterCountry: String?, val groupByCountry: Boolean,
                                    val groupByAccount: Boolean, val roomList: List<RoomWire>)

    private class BasicDataRankingWire(val user: UserWire, val configRanking: ConfigRankingWire,
                                       val lastRanking: List<UserWire>, val listRanking: List<UserRankingWire>)

    private class RouteServerWire(val name: String, val user: UserWire, val routeDetail: JsonElement?,
                                  val likeRoute: List<UserWire>, val favoriteRoute: Boolean, val admin: Boolean)

    private class ThemeWire(val secondarySpeedometer: Boolean, val configSpeedometer: JsonElement, val countDownload: Int,
                            val name: String, val user: String)

    private class TranslateWire(
        val code: String, val language: String, val total: Int,
        @SerializedName("total_chars") val totalChars: Int, @SerializedName("total_words") val totalWords: Int,
        val translated: Int, @SerializedName("translated_chars") val translatedChars: Int,
        @SerializedName("translated_chars_percent") val translatedCharsPercent: Double,
        @SerializedName("translated_percent") val translatedPercent: Double,
        @SerializedName("translated_words") val translatedWords: Int,
        @SerializedName("translated_words_percent") val translatedWordsPercent: Double
    )
}

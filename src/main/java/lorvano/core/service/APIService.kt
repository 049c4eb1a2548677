/*
 * Declares the Retrofit HTTP API for the app's backend. Each method is one request whose verb,
 * path, query names and headers come from its annotations, and the paths come from the private
 * constants at the end. Most calls that act for a user send a value in a "token" header.
 * Observable and Single methods send their request when subscribed, while methods returning Call
 * send nothing until the caller executes or enqueues the Call. Several constants hold the same
 * path, so on those paths the HTTP verb alone tells the endpoints apart.
 */
package lorvano.core.service

import lorvano.core.model.ConfigSpeedometer
import lorvano.view.model.BasicDataRanking
import lorvano.view.model.Measure
import lorvano.view.model.RoomRanking
import lorvano.view.model.RouteServer
import lorvano.view.model.Scooter
import lorvano.view.model.ThemeDto
import lorvano.view.model.TranslateBoItem
import lorvano.view.model.User

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface APIService {

    @GET(LAST_VERSION)
    fun getLastVersion(): Observable<Int>


    /**
     * Same path as addUserOnRoom: this GET returns the matching user names and the POST there
     * takes a list of names. Both query values are always sent.
     */
    @GET(FIND_USERS_BY_ROOM)
    @Headers(HTTP_CONTENT_TYPE)
    fun findUsersByRoom(
        @Header("token") token: String,
        @Query("nameRoom") nameRoom: String, @Query("likeName") likeName: String
    ): Observable<List<String>>


    /**
     * Returns the raw ResponseBody, which the subscriber has to consume or close to release the
     * connection.
     */
    @DELETE(USER_EXIT_ROOM)
    @Headers(HTTP_CONTENT_TYPE)
    fun exitRoom(
        @Header("token") token: String,
        @Query("nameRoom") nameRoom: String
    ): Observable<ResponseBody>

    /**
     * The list of user names becomes the body through the configured converter, and the header
     * sets its Content-Type to application/json.
     */
    @POST(USER_ADD_TO_ROOM)
    @Headers(HTTP_CONTENT_TYPE)
    fun addUserOnRoom(
        @Header("token") token: String,
        @Query("nameRoom") nameRoom: String,
        @Body listUsers: List<String>
    ): Observable<RoomRanking>


    @GET(FIND_ROOM)
    @Headers(HTTP_CONTENT_TYPE)
    fun findRoom(@Header("token") token: String, @Query("likeName") likeName: String): Observable<List<String>>

    /**
     * The Kotlin and wire names differ: nameRoute goes out as "name" and newName as "newname".
     */
    @PATCH(USER_FAVORITE_ROUTES_EDIT_NAME)
    fun editNameRouteFavorite(
        @Header("token") token: String, @Query("name") nameRoute: String,
        @Query("newname") newName: String
    ): Observable<Boolean>

    /**
     * Same path as deleteFavoriteRoute. PATCH here and DELETE there both name the route with the
     * "name" query value.
     */
    @PATCH(FAVORITE_ROUTES_PATH)
    fun changeFavoriteRoute(@Header("token") token: String, @Query("name") nameRoute: String): Observable<Boolean>

    @DELETE(FAVORITE_ROUTES_PATH)
    fun deleteFavoriteRoute(@Header("token") token: String, @Query("name") nameRoute: String): Observable<Boolean>


    /**
     * DELETE_SCOOTERS and SCOOTER are the same string, so this DELETE shares its path with
     * setNameScooter (PATCH) and addScooter (PUT).
     */
    @DELETE(DELETE_SCOOTERS)
    fun deleteScooter(
        @Header("token") token: String, @Query(SERIALDEVICE) serialdevice: String
    ): Observable<ResponseBody>

    @PATCH(USER_COUNTRY)
    fun changeCountry(
        @Header("token") token: String,
        @Query("country") country: String
    ): Observable<ResponseBody>

    /**
     * The device serial and the new total both travel as query values. There is no body.
     */
    @PATCH(RESTORE_KM)
    fun restoreKM(
        @Header("token") token: String,
        @Query(SERIALDEVICE) serialdevice: String,
        @Query("totalkm") totalkm: Int
    ): Observable<Boolean>

    /**
     * serialDevice is nullable, and Retrofit drops a query parameter whose value is null, so a
     * call without a device sends no serialdevice at all.
     */
    @GET(USER_LOGIN)
    fun login(
        @Query("name") name: String,
        @Query(SERIALDEVICE) serialDevice: String?,
        @Query("password") password: String,
        @Query("totalkm") totalKm: Int,
        @Query("token_firebase") token_firebase: String
    ): Observable<BasicDataRanking>

    /**
     * Shares "/user" with updateKm, where POST here and PATCH there decide the endpoint. Here
     * "token" is a query value, not a header, and token_firebase goes out under the wire name
     * "token1".
     */
    @POST(USER_NEW)
    fun newUser(
        @Query("username") name: String,
        @Query(SERIALDEVICE) serialDevice: String?,
        @Query("totalkm") totalKm: Int,
        @Query("email") email: String,
        @Query("password") password: String,
        @Query("model") model: Int,
        @Query("country") country: String,
        @Query("token") token: String,
        @Query("token1") token_firebase: String
    ): Observable<BasicDataRanking>


    /**
     * Null km, serialDevice, countryFilter or filterByDate are left out of the URL, but the
     * booleans are always sent, for example groupCountry=false. roomEnable goes out as
     * "tokenRoom".
     */
    @GET(LOAD_RANKING)
    @Headers(HTTP_CONTENT_TYPE)
    fun getBasicData(
        @Header("token") token: String,
        @Query("name") name: String,
        @Query("km") km: Int?,
        @Query(SERIALDEVICE) serialDevice: String?,
        @Query("filterCountry") countryFilter: String?,
        @Query("filterByDate") filterByDate: Int?,
        @Query("groupCountry") groupCountry: Boolean,
        @Query("groupByAccount") groupAccount: Boolean, @Query("tokenRoom") roomEnable: String
    ): Call<BasicDataRanking>


    /**
     * Same path as getRoutes. This PUT has no Content-Type header, so the body's media type is
     * whatever the converter gives the serialized RouteServer.
     */
    @PUT(ROUTES_PATH)
    fun uploadRoute(@Header("token") token: String, @Query("name") nameRoute: String, @Body route: RouteServer): Observable<ResponseBody>

    @GET(ROUTES_PATH)
    fun getRoutes(@Header("token") token: String): Observable<List<RouteServer>>

    /**
     * Sends no token header: the route is picked only by its "name".
     */
    @GET(ROUTE_DETAIL_PATH)
    fun downloadRoute(@Query("name") nameRoute: String): Observable<RouteServer>

    @GET(USER_IMAGE_VERIFICATION)
    fun verificationUser(@Query("token_firebase") firebaseNumber: String): Observable<Void>

    /**
     * Although declared as GET, it carries every room setting as a query value. privateGroup and
     * groupCountry are always present, and the nullable filters are omitted when null.
     */
    @GET(ROOM_NEW)
    @Headers(HTTP_CONTENT_TYPE)
    fun newGroup(
        @Header("token") token: String,
        @Query("nameRoom") name: String,
        @Query("filterCountry") countryFilter: String?,
        @Query("filterByDate") filterByDate: Int?,
        @Query("groupCountry") groupCountry: Boolean,
        @Query("privateGroup") privateGroup: Boolean
    ): Call<BasicDataRanking>



    /**
     * The Measure list is the JSON body and every other value is a query parameter. Returning Call
     * lets the caller run it synchronously with execute() or asynchronously with enqueue().
     */
    @Headers(HTTP_CONTENT_TYPE)
    @PATCH(USER_UPDATE_KM)
    fun updateKm(
        @Header("token") token: String,
        @Query("name") name: String,
        @Query(SERIALDEVICE) serialDevice: String?,
        @Query("totalkm") km: Int,
        @Query("filterCountry") countryFilter: String?,
        @Query("filterByDate") filterByDate: Int?,
        @Query("tokenRoom") roomEnable: String,
        @Body listMeasure: List<Measure>
    ): Call<BasicDataRanking>


    /**
     * POST with no body. A null tokenFirebase drops the token_firebase parameter, so the request
     * carries only the header.
     */
    @POST(USER_UPDATE_TOKEN_FIREBASE)
    fun updateTokenFirebase(
        @Header("token") token: String,
        @Query("token_firebase") tokenFirebase: String?
    ): Observable<ResponseBody>

    /**
     * Sends two parts. The MultipartBody.Part has no name in its annotation because it must carry
     * its own part headers, and the RequestBody is sent as a part named "file".
     */
    @Multipart
    @POST(USER_UPLOAD_PROFILE_PHOTO)
    fun uploadImage(
        @Header("token") token: String, @Query("name") name: String,
        @Query(SERIALDEVICE) serialDevice: String?,
        @Part file: MultipartBody.Part, @Part("file") requestBody: RequestBody
    ): Observable<User>


    /**
     * Needs no token, only the email query value.
     */
    @Headers(HTTP_CONTENT_TYPE)
    @POST(RECOVERY_PASSWORD)
    fun recoveryPassword(@Query("email") email: String): Observable<ResponseBody>

    /**
     * Unlike uploadImage, serialDevice is non-null here, so serialdevice is always sent.
     */
    @DELETE(USER_DELETE_PROFILE_PHOTO)
    fun deleteImage(@Header("token") token: String,
                    @Query("name") name: String, @Query(SERIALDEVICE) serialDevice: String): Observable<User>

    @PATCH(SCOOTER)
    fun setNameScooter(@Header("token") token: String,
                       @Query(SERIALDEVICE) serialdevice: String, @Query("newName") newName: String
    ): Observable<ResponseBody>


    /**
     * dataScooter goes out as the serialdevice value and nameScooter as "scooterName".
     */
    @PUT(SCOOTER)
    fun addScooter(@Header("token") token: String,
                   @Query(SERIALDEVICE) dataScooter: String,
                   @Query("totalkm") km: Int, @Query("modelScooter") modelScooter: Int,
                   @Query("scooterName") nameScooter: String
    ): Observable<Scooter>


    /**
     * The whole address is passed at call time. An absolute URL replaces the base URL, and a
     * relative one is resolved against it.
     */
    @GET
    fun getTranslate(@Url language: String): Call<List<TranslateBoItem>>

    @GET(SHARED_USERS)
    fun sharedProfile(@Header("token") token: String, @Query("name") nameUser: String):
            Observable<List<String>>

    /**
     * Sends no token. "/themes" is also used by shareTheme (PUT), getThemes (GET) and deleteTheme
     * (DELETE), so only the POST verb selects this endpoint.
     */
    @POST(SAVE_ANONYM_COUNTER)
    fun addCounter(@Query("name") nameConter: String):
            Single<Void>

    /**
     * The ConfigSpeedometer list is the request body, and enableSecondary is always sent as true
     * or false.
     */
    @PUT(SAVE_THEME)
    fun shareTheme(
        @Header("token") token: String,
        @Query("name") nameTheme: String,
        @Query("enableSecondary") secondary: Boolean,
        @Body counterList: List<ConfigSpeedometer>
    ):
            Single<ResponseBody>

    /**
     * The token is nullable, and Retrofit omits a header whose value is null, so the same call
     * also works without a user.
     */
    @GET(GET_THEME)
    fun getThemes(@Header("token") token: String?):
            Single<List<ThemeDto>>


    @DELETE(SAVE_THEME)
    fun deleteTheme(@Header("token") token: String, @Query("name") nameTheme: String):
            Single<ResponseBody>


    /**
     * Every path begins with "/", so Retrofit resolves it from the host root of the base URL and
     * discards any path segment the base URL has.
     */
    companion object {
        private const val USER_LOGIN = "/user/login"
        private const val ROOM_NEW = "/room"
        private const val FIND_ROOM = "/findRoom"
        private const val USER_EXIT_ROOM = "/exitRoom"
        private const val USER_ADD_TO_ROOM = "/usersRoom"
        private const val FIND_USERS_BY_ROOM = USER_ADD_TO_ROOM
        private const val USER_NEW = "/user"
        private const val USER_COUNTRY = "/user/country"
        private const val USER_UPDATE_KM = USER_NEW
        private const val SERIALDEVICE = "serialdevice"
        private const val LAST_VERSION = "/lastVersionApp"
        private const val LOAD_RANKING = "/ranking"
        private const val USER_IMAGE_VERIFICATION = "/user/verification"
        private const val USER_UPDATE_TOKEN_FIREBASE = "/updateTokenFirebase"
        private const val ROUTE_DETAIL_PATH = "/routedetail"
        private const val ROUTES_PATH = "/route"
        private const val DELETE_SCOOTERS = "/scooter"
        private const val USER_UPLOAD_PROFILE_PHOTO = "/uploadImage"
        private const val USER_DELETE_PROFILE_PHOTO = "/deleteImage"
        private const val FAVORITE_ROUTES_PATH = "/routefavorite"
        private const val USER_FAVORITE_ROUTES_EDIT_NAME = "/routefavorite/editName"
        private const val RECOVERY_PASSWORD = "/recoverypassword"
        private const val SCOOTER = "/scooter"
        private const val RESTORE_KM = "/scooter/recalculeKm"
        // Written in the "Name: value" form that @Headers expects. It is the only constant here
        // that code outside the interface can reference.
        const val HTTP_CONTENT_TYPE = "Content-Type: application/json"

        private const val SHARED_USERS = "/sharedUser"

        private const val SAVE_THEME = "/themes"
        private const val SAVE_ANONYM_COUNTER = "/themes"
        private const val GET_THEME = "/themes"
    }
}

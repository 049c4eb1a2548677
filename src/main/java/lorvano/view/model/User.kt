package lorvano.view.model

import lorvano.helpers.timeStampTodayOnlyDate
import java.io.Serializable
import kotlin.collections.emptyList

/**
 * Every parameter has a default, so the class also gets a no-argument constructor. Each Scooter in
 * scooterList is serializable too.
 */
data class User(val token: String = "",
                var km: Int = 0,
                val userName: String = "",
                var address: String = "",
                var country: String = "",
                var serialDevice: String = "",
                var login: Boolean = false,
                var lastConnection: Long = timeStampTodayOnlyDate(),
                var filterCode: String? = null,
                var tokenFirebase: String? = "",
                var image: String? = "#aed581",
                var scooterList: List<Scooter> = emptyList()): Serializable

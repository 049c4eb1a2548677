package lorvano.view.model

/**
 * "Sin nombre" applies only when scooterName is omitted; passing null stores null.
 */
data class Scooter(
        val modelScooter: Int?,
        var scooterName: String? = "Sin nombre",
        val serialDevice: String?,
        var km: Int,
        val mode: Int
) {
}

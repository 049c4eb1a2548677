/*
 * Holds one route point as nullable altitude, latitude and longitude values.
 */
package lorvano.view.model

data class RouteDetail(
        val altitude: Double?,
        val latitude: Double?,
        val longitude: Double?
) {
}

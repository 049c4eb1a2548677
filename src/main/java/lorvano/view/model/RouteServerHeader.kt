/*
 * Holds a country code, a mutable total and a download-expansion flag.
 */
package lorvano.view.model

class RouteServerHeader (
        val country: String = "es",
        var total: Int,
        var expandRouteDownload: Boolean = false) {
}

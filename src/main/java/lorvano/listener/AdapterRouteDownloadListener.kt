/*
 * Route download list callbacks for expanding a country category and removing an entry.
 */
package lorvano.listener

import lorvano.view.model.RouteServer

interface AdapterRouteDownloadListener {
    fun clickCategory(country: String, expandRoute: Boolean)
    fun removeItem(routeServer: RouteServer)
}

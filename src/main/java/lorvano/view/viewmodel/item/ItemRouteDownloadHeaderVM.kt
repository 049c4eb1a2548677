/*
 * Toggles whether a route-download category header is expanded, then tells the listener the
 * header's country and its new state.
 */
package lorvano.view.viewmodel.item

import lorvano.listener.AdapterRouteDownloadListener
import lorvano.view.model.RouteServerHeader

import androidx.databinding.BaseObservable

class ItemRouteDownloadHeaderVM(val routeServerHeader: RouteServerHeader,
                                private val adapterRouteDownloadListener: AdapterRouteDownloadListener) : BaseObservable() {

    fun onClickExpand() {
        // The flag is flipped before the callback, so the listener receives the state after the
        // toggle.
        routeServerHeader.expandRouteDownload = !routeServerHeader.expandRouteDownload
        adapterRouteDownloadListener.clickCategory(routeServerHeader.country, routeServerHeader.expandRouteDownload)
    }

}

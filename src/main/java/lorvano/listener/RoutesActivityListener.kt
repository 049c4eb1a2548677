/*
 * Callbacks that a route map screen implements: camera moves, broadcast setup, route updates,
 * image export, chart markers, map setup, import naming and exit.
 */
package lorvano.listener

import lorvano.core.model.DataFromRoute

import android.content.Context

import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.geometry.LatLng

interface RoutesActivityListener {
    /**
     * Only coordinates are required; zoom defaults to 16.0, tilt to 0.0 and duration to 0.
     */
    fun moveCamera(
        coordinates: LatLng,
        zoom: Double = 16.0,
        tilt: Double = 0.0,
        duration: Int = 0
    )

    fun configBroadCast(travel: Boolean)
    fun noConnectedService()
    fun updateRouteWithRoute(let: LatLng, recenter: Boolean, bearing: Float = 0F)
    fun exportImage(context: Context, name: String)
    fun addMarkerOnSelectedChart(
        markerOptions: MarkerOptions,
        marker: Marker?
    ): Marker

    fun enableLocationComponent(isTravelMode: Boolean)
    fun setConfigMapBox(data: DataFromRoute)

    /**
     * Has an empty default body, so implementers may leave it out.
     */
    fun destroyActivity(){}
    fun getNameFromImportRoute(context: Context)
    fun exit(idSprint: Long)
}

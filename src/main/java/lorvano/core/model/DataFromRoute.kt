/*
 * Holds a route's polyline configurations together with its start and end marker positions.
 */
package lorvano.core.model

import lorvano.view.model.ConfigPolyline
import com.mapbox.mapboxsdk.geometry.LatLng

data class DataFromRoute (val listPoint: List<ConfigPolyline>,
                          val markerInitial: LatLng,
                          val markerEnd: LatLng)

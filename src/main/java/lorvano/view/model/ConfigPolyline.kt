/*
 * Pairs a map coordinate with a mutable color value that defaults to 0xFFFF0000.
 */
package lorvano.view.model

import com.mapbox.mapboxsdk.geometry.LatLng

class ConfigPolyline (
        val lantlng:LatLng,
        var color:Long = 0xFFFF0000
)

// Stand-in for the Mapbox Maps SDK's CameraUpdateFactory (com.mapbox.mapboxsdk.camera): makes camera moves.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return map -> position;
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return map -> new CameraPosition.Builder(map.getCameraPosition()).target(latLng).build();
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final double zoom) {
        return map -> new CameraPosition.Builder(map.getCameraPosition()).target(latLng).zoom(zoom).build();
    }
}

// Stand-in for the Mapbox Maps SDK's CameraUpdate (com.mapbox.mapboxsdk.camera): a camera move.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}

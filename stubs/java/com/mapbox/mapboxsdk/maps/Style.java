// Stand-in for the Mapbox Maps SDK's Style (com.mapbox.mapboxsdk.maps). Plain: the stand-in map draws no tiles, so
// a style holds nothing.
package com.mapbox.mapboxsdk.maps;

public class Style {
    public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11";

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    Style() {
    }
}

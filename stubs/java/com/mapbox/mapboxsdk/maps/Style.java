// Stand-in for the Mapbox Maps SDK's Style (com.mapbox.mapboxsdk.maps). Plain: a style is only its URI; the
// stand-in map draws no tiles.
package com.mapbox.mapboxsdk.maps;

public class Style {
    public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11";
    public static final String LIGHT = "mapbox://styles/mapbox/light-v10";
    public static final String DARK = "mapbox://styles/mapbox/dark-v10";

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    private final String uri;

    Style(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}

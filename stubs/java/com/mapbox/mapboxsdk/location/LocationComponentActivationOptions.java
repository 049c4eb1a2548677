// Stand-in for the Mapbox Maps SDK's LocationComponentActivationOptions (com.mapbox.mapboxsdk.location). Plain: the
// options of a context and a loaded style, which the stand-in location component does not read.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

public class LocationComponentActivationOptions {

    public static Builder builder(Context context, Style fullyLoadedMapStyle) {
        return new Builder();
    }

    public static class Builder {
        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions();
        }
    }
}

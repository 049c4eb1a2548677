// Stand-in for the Mapbox Maps SDK's LocationComponent (com.mapbox.mapboxsdk.location). Plain: activating it
// does nothing; it keeps whether the user's position is to be shown; the stand-in map draws no position puck.
package com.mapbox.mapboxsdk.location;

public class LocationComponent {
    private boolean locationComponentEnabled;

    public void activateLocationComponent(LocationComponentActivationOptions activationOptions) {
    }

    public boolean isLocationComponentEnabled() {
        return locationComponentEnabled;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        locationComponentEnabled = enabled;
    }
}

// Stand-in for Google Play services' LocationResult (com.google.android.gms.location). The stand-in fused
// provider delivers none, so none is ever made.
package com.google.android.gms.location;

import android.location.Location;

public final class LocationResult {
    private LocationResult() {
    }

    public Location getLastLocation() {
        return null;
    }
}

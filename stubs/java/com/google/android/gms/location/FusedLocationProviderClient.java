// Stand-in for Google Play services' FusedLocationProviderClient (com.google.android.gms.location). Plain: there is
// no fused provider here, so no location is ever delivered; the app's LocationManager GPS listener gets the fixes.
package com.google.android.gms.location;

import android.os.Looper;

public class FusedLocationProviderClient {

    FusedLocationProviderClient() {
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
    }

    public void removeLocationUpdates(LocationCallback callback) {
    }
}

// Stand-in for Google Play services' LocationSettingsRequest (com.google.android.gms.location).
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

/**
 * Only holds the requests; the library's builder also offers setAlwaysShow and setNeedBle.
 */
public final class LocationSettingsRequest {
    private final List<LocationRequest> locationRequests;

    private LocationSettingsRequest(List<LocationRequest> locationRequests) {
        this.locationRequests = locationRequests;
    }

    public static final class Builder {
        private final List<LocationRequest> locationRequests = new ArrayList<>();

        public Builder addLocationRequest(LocationRequest request) {
            locationRequests.add(request);
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(new ArrayList<>(locationRequests));
        }
    }
}

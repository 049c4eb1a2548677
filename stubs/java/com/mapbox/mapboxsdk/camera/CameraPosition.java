// Stand-in for the Mapbox Maps SDK's CameraPosition (com.mapbox.mapboxsdk.camera): where the map looks, how close
// (zoom), how tilted and turned (degrees).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraPosition {
    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static final class Builder {
        /**
         * Unset values default to target 0,0 with zoom, tilt and bearing 0 here, whereas the SDK's
         * builder starts target at null and the numbers at -1.
         */
        private LatLng target = new LatLng();
        private double zoom;
        private double tilt;
        private double bearing;

        public Builder() {
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(double zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder tilt(double tilt) {
            this.tilt = tilt;
            return this;
        }

        public Builder bearing(double bearing) {
            this.bearing = bearing;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom, tilt, bearing);
        }
    }
}

/* Stand-in (stubs/) for the Google Maps SDK, which no registry serves for the support library's Fragment: it keeps what is set and shows the markers as text. */
package com.google.android.gms.maps.model;

/** The camera position: its target and zoom, made by its Builder. */
public class CameraPosition {
    public LatLng target;
    public float zoom;

    public static class Builder {
        private final CameraPosition position = new CameraPosition();

        public Builder target(LatLng latLng) {
            position.target = latLng;
            return this;
        }

        public Builder zoom(float level) {
            position.zoom = level;
            return this;
        }

        public CameraPosition build() {
            return position;
        }
    }
}

/* Stand-in (stubs/) for the Google Maps SDK, which no registry serves: it keeps what is set and shows the markers as text. */
package com.google.android.gms.maps.model;

/** The camera position and its builder: a(LatLng) target, a(float) zoom, a() builds. */
public class c {
    public LatLng target;
    public float zoom;

    public c a(LatLng latLng) {
        target = latLng;
        return this;
    }

    public c a(float level) {
        zoom = level;
        return this;
    }

    public c a() {
        return this;
    }
}

/* Stand-in (stubs/) for the Google Maps SDK, which no registry serves: it keeps what is set and shows the markers as text. */
package com.google.android.gms.maps.model;

/** A marker: a(LatLng) sets its position, a(String) its title. */
public class MarkerOptions {
    private LatLng position;
    private String title;

    public MarkerOptions a(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions a(String text) {
        title = text;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}

/* Stand-in (stubs/) for the Google Maps SDK, which no registry serves: it keeps what is set and shows the markers as text. */
package com.google.android.gms.maps;

/** A camera update: b.a(position) moves the camera to that position. */
public class b {
    final com.google.android.gms.maps.model.c position;

    private b(com.google.android.gms.maps.model.c position) {
        this.position = position;
    }

    public static b a(com.google.android.gms.maps.model.c position) {
        return new b(position);
    }
}

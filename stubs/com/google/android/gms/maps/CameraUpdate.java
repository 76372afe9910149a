/* Stand-in (stubs/) for the Google Maps SDK, which no registry serves for the support library's Fragment: it keeps what is set and shows the markers as text. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera update: it moves the camera to its position. */
public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}

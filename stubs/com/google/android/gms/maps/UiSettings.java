/* Stand-in (stubs/) for the Google Maps SDK, which no registry serves for the support library's Fragment: it keeps what is set and shows the markers as text. */
package com.google.android.gms.maps;

/** The map's controls (zoom, compass, gestures): a text map has none to switch. */
public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}

/* Stand-in (stubs/) for the Google Maps SDK, which no registry serves: it keeps what is set and shows the markers as text. */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** The map: a(int) map type, a(MarkerOptions) adds a marker, f() clears, b(update) moves the camera, n() its controls. */
public class c {
    public int mapType;
    public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    public com.google.android.gms.maps.model.c camera;
    TextView view;

    /** The map's controls (zoom, compass, gestures): a text map has none to switch. */
    public static class Controls {
        public void a(boolean enabled) {
        }

        public void b(boolean enabled) {
        }

        public void f(boolean enabled) {
        }

        public void h(boolean enabled) {
        }
    }

    public void a(int type) {
        mapType = type;
    }

    public Controls n() {
        return new Controls();
    }

    public void f() {
        markers.clear();
        show();
    }

    public void a(MarkerOptions marker) {
        markers.add(marker);
        show();
    }

    public void b(b update) {
        camera = update.position;
    }

    void show() {
        if (view == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (MarkerOptions marker : markers) {
            text.append(marker.getTitle()).append(' ').append(marker.getPosition()).append('\n');
        }
        view.setText(text);
    }
}

/* Stand-in (stubs/) for the Google Maps SDK, which no registry serves: it keeps what is set and shows the markers as text. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The map fragment: its view lists the markers' titles and coordinates. c() gives the map. */
public class SupportMapFragment extends Fragment {
    private final c map = new c();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map.view = new TextView(inflater.getContext());
        map.show();
        return map.view;
    }

    public c c() {
        return map;
    }
}

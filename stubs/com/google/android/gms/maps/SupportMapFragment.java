/* Stand-in (stubs/) for the Google Maps SDK, which no registry serves for the support library's Fragment: it keeps what is set and shows the markers as text. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The map fragment: its view lists the markers' titles and coordinates. getMap() gives the map. */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map.view = new TextView(inflater.getContext());
        map.show();
        return map.view;
    }

    public GoogleMap getMap() {
        return map;
    }
}

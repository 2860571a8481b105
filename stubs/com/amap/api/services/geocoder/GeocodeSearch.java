// Stand-in for AMap search's GeocodeSearch, answered from the stand-in's place list: reverse geocoding gives the
// nearest place, geocoding the place an address or city name names; results reach the listener on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The nearest place is looked up at once on the calling thread, and only the listener call is
     * posted to the main thread; the result code is always SUCCESS here, while AMap reports other
     * codes when a search fails.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(PlaceList.nearest(query.point)));
        final OnGeocodeSearchListener l = listener;
        if (l != null) PlaceList.deliver(new Runnable() {
            @Override
            public void run() {
                l.onRegeocodeSearched(result, PlaceList.SUCCESS);
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> addresses = new ArrayList<>();
        PlaceList.Place place = PlaceList.geocode(query.locationName, PlaceList.inCity(query.city));
        if (place != null) addresses.add(new GeocodeAddress(place));
        final GeocodeResult result = new GeocodeResult(addresses);
        final OnGeocodeSearchListener l = listener;
        if (l != null) PlaceList.deliver(new Runnable() {
            @Override
            public void run() {
                l.onGeocodeSearched(result, PlaceList.SUCCESS);
            }
        });
    }
}

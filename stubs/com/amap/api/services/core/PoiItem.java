// Stand-in for AMap search's PoiItem: one place found by PoiSearch.
package com.amap.api.services.core;

public class PoiItem {
    private final LatLonPoint point;

    public PoiItem(PlaceList.Place place) {
        point = place.point;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}

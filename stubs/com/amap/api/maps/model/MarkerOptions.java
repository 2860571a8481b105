// Stand-in for AMap 3D map's MarkerOptions: how a new pin looks (nothing is drawn here).
package com.amap.api.maps.model;

public class MarkerOptions {
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}

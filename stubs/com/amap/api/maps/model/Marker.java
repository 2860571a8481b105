// Stand-in for AMap 3D map's Marker: a pin on the map (nothing is drawn here).
package com.amap.api.maps.model;

public class Marker {
    public void setRotateAngle(float angle) {
    }

    public void setObject(Object object) {
    }

    public void setPositionByPixels(int x, int y) {
    }

    public void showInfoWindow() {
    }
}

// Stand-in for AMap 3D map's UiSettings: the map's own controls (nothing is drawn here).
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}

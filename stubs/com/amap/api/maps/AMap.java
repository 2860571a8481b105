// Stand-in for AMap 3D map's AMap controller: keeps the camera and reports each camera move to the
// OnCameraChangeListener on the main thread, as the map does when it stops. Without a renderer or a device,
// markers, the location layer and its style draw nothing, and no location fix is reported.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(39.909187, 116.397451), 10, 0, 0);
    private OnCameraChangeListener cameraListener;

    AMap() {
    }

    public void clear() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMapTextZIndex(int zIndex) {
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        final CameraPosition position = camera;
        final OnCameraChangeListener listener = cameraListener;
        if (listener != null) main.post(new Runnable() {
            @Override
            public void run() {
                listener.onCameraChange(position);
                listener.onCameraChangeFinish(position);
            }
        });
    }
}

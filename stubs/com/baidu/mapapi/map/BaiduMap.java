// Stands in for com.baidu.mapapi.map.BaiduMap of the Baidu Map SDK (no registry serves it): the map's status (centre,
// zoom, my-location switch, configuration and data, the info window, the click listener) and the Web Mercator
// projection between map points and MapView pixels. No tiles are drawn.
package com.baidu.mapapi.map;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        /**
         * MapView in this stub never calls this and sends only onMapClick; the SDK calls it when a
         * labelled place is tapped.
         */
        void onMapPoiClick(MapPoi poi);
    }

    final MapView view;
    MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    boolean myLocationEnabled;
    MyLocationConfiguration locationConfiguration;
    MyLocationData locationData;
    InfoWindow infoWindow;
    OnMapClickListener clickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        if (locationConfiguration != null && locationConfiguration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
            status = new MapStatus(new LatLng(data.latitude, data.longitude), status.zoom);
        }
        view.requestLayout();
        view.invalidate();
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = new MapStatus(update.status.target != null ? update.status.target : status.target, update.status.zoom);
        view.requestLayout();
        view.invalidate();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        view.addView(window.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow.view);
        }
        infoWindow = null;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    /** Pixels around the world at the current zoom. */
    private double worldSize() {
        return 256 * Math.pow(2, status.zoom);
    }

    private static double mercatorY(double latitude) {
        double phi = Math.toRadians(latitude);
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
    }

    /** The MapView pixel of a map point (the centre of the map is the middle of the view). */
    float[] toScreen(LatLng point) {
        double size = worldSize();
        return new float[]{
                (float) ((point.longitude - status.target.longitude) / 360 * size + view.getWidth() / 2.0),
                (float) ((mercatorY(point.latitude) - mercatorY(status.target.latitude)) * size + view.getHeight() / 2.0)};
    }

    /** The map point under a MapView pixel. */
    LatLng fromScreen(float x, float y) {
        double size = worldSize();
        double longitude = status.target.longitude + (x - view.getWidth() / 2.0) / size * 360;
        double my = mercatorY(status.target.latitude) + (y - view.getHeight() / 2.0) / size;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my)))), longitude);
    }
}

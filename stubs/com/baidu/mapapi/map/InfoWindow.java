// Stands in for com.baidu.mapapi.map.InfoWindow of the Baidu Map SDK (no registry serves it): a view shown over the
// map, its bottom yOffset pixels below the point it belongs to (a negative offset lifts it).
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public final class InfoWindow {
    final View view;
    final LatLng position;
    final int yOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }
}

// Stands in for com.baidu.mapapi.map.BitmapDescriptor of the Baidu Map SDK (no registry serves it): an icon for the
// map; this one keeps the drawable resource it was made from.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}

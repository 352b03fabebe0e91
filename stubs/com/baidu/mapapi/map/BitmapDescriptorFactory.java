// Stands in for com.baidu.mapapi.map.BitmapDescriptorFactory of the Baidu Map SDK (no registry serves it).
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}

// Stands in for com.baidu.mapapi.map.MapStatusUpdateFactory of the Baidu Map SDK (no registry serves it).
package com.baidu.mapapi.map;

public final class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}

// Stands in for com.baidu.mapapi.map.MapStatusUpdate of the Baidu Map SDK (no registry serves it): a change of the
// map status; the parts the new status leaves out (no target) stay as they are.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}

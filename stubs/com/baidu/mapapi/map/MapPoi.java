// Stands in for com.baidu.mapapi.map.MapPoi of the Baidu Map SDK (no registry serves it): a labelled place on the map
// (this stand-in draws none, so none is ever tapped).
package com.baidu.mapapi.map;

/**
 * Carries nothing here, while the SDK's MapPoi gives the place's name and position.
 */
public final class MapPoi {
}

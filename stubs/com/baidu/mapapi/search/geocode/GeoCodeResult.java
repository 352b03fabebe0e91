// Stands in for com.baidu.mapapi.search.geocode.GeoCodeResult of the Baidu search SDK (no registry serves it): the
// answer to an address search, which this stand-in never makes.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}

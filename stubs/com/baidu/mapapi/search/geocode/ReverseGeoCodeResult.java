// Stands in for com.baidu.mapapi.search.geocode.ReverseGeoCodeResult of the Baidu search SDK (no registry serves it):
// the place found at a map point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public int adcode;
    }

    String address;
    AddressComponent addressDetail;
    LatLng location;
    int adcode;

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public LatLng getLocation() {
        return location;
    }

    public int getAdcode() {
        return adcode;
    }
}

// Stands in for com.baidu.mapapi.search.geocode.GeoCoder of the Baidu search SDK (no registry serves it): a reverse
// geocode is answered (on the main thread, like the SDK) from the cities the weather server stand-in holds
// (weather.server.WeatherServer.CITIES): the nearest one if it lies within MAX_KM of the point, else RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import weather.server.WeatherServer;

public class GeoCoder {
    static final double MAX_KM = 50;

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        OnGetGeoCoderResultListener target = listener;
        if (target == null || option.location == null) {
            return false;
        }
        ReverseGeoCodeResult result = reverse(option.location);
        new Handler(Looper.getMainLooper()).post(() -> target.onGetReverseGeoCodeResult(result));
        return true;
    }

    static ReverseGeoCodeResult reverse(LatLng point) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        WeatherServer.Place place = WeatherServer.nearest(point.latitude, point.longitude);
        // Unlike the SDK, which asks its online service, this is a flat estimate of 111.2 km per
        // degree with longitude scaled by cos(latitude): 0.3° east at latitude 60 gives 111.2 ×
        // 0.3 × 0.5 ≈ 16.7 km, within MAX_KM.
        double km = place == null ? Double.MAX_VALUE : 111.2 * Math.hypot(place.lat() - point.latitude,
                (place.lon() - point.longitude) * Math.cos(Math.toRadians(point.latitude)));
        if (km > MAX_KM) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return result;
        }
        ReverseGeoCodeResult.AddressComponent component = new ReverseGeoCodeResult.AddressComponent();
        component.province = place.city.getName_prov();
        component.city = place.city.getName_city();
        component.district = place.city.getName_coun();
        component.adcode = (int) place.city.getCode_coun();
        result.addressDetail = component;
        result.address = component.city + ", " + component.district;
        result.location = point;
        result.adcode = component.adcode;
        return result;
    }

    public void destroy() {
        listener = null;
    }
}

// Stands in for com.baidu.mapapi.SDKInitializer of the Baidu Map SDK (no registry serves it): keeps the privacy
// consent, whether the SDK is initialised and the coordinate type; like the real SDK, initialize refuses before consent.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static boolean initialized;
    private static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean getAgreePrivacy() {
        return agreePrivacy;
    }

    public static void initialize(Context context) {
        if (!agreePrivacy) {
            throw new BaiduMapSDKException("the privacy consent has not been given");
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}

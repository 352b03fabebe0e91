/*
 * Reads the SSID of the connected Wi-Fi network, choosing the source by Android version. On API 27
 * it takes the active network's extra info, and on API 26 and below and on API 28 it takes the
 * WifiManager connection info. Versions above 28 get the first decoded value. On these paths a
 * decoded substring is removed from the raw name, and any exception prints a stack trace and
 * returns null.
 */
package app.analytics.logging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.init.weather.util.StringDecoder;

/**
 * 获取当前连接wifi名称的工具类
 */
public class WifiNameUtil {

    public static String getWifiSsid(Context context) {

        try {
            String ssid = StringDecoder.decode("");

            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {

                ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
                NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                // When there is no connected active network or no extra info, the first decoded
                // value is returned.
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getExtraInfo() != null) {
                        ssid = networkInfo.getExtraInfo().replace(StringDecoder.decode(""), "");
                    }
                }

            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {

                // A null service or null connection info throws here, and the catch turns that
                // into a null result.
                WifiInfo wifiInfo = ((WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""))).getConnectionInfo();
                // Below API 19 the raw SSID is returned without anything removed.
                if (Build.VERSION.SDK_INT < 19) {
                    ssid = wifiInfo.getSSID();
                } else {
                    ssid = wifiInfo.getSSID().replace(StringDecoder.decode(""), "");

                }

            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {

                ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
                NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getExtraInfo() != null) {
                        ssid = networkInfo.getExtraInfo().replace(StringDecoder.decode(""), "");
                    }
                }
            }

            return ssid;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}

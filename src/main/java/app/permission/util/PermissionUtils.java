/*
 * Helpers for runtime permissions and for sending the user to settings screens. A permission
 * listed in permissionSdkLevels applies only on devices at or above its level. hasAllPermissions
 * skips permissions that don't apply and checks the rest through isPermissionGranted. The settings
 * helpers start activities for a result with request codes 2 and 4, so the calling Activity can
 * tell the results apart by code in onActivityResult.
 */
package app.permission.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.weather.main.util.StringUtil;

import androidx.core.app.ActivityCompat;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.PermissionChecker;

public final class PermissionUtils {
    // minimum SDK level from which each listed permission applies
    public static final SimpleArrayMap<String, Integer> permissionSdkLevels;

    static {
        StringUtil.decode("");
        // Thirteen entries follow, matching the initial capacity.
        permissionSdkLevels = new SimpleArrayMap<String, Integer>(13);
        permissionSdkLevels.put(StringUtil.decode(""), 14);
        permissionSdkLevels.put(StringUtil.decode(""), 16);
        permissionSdkLevels.put(StringUtil.decode(""), 16);
        permissionSdkLevels.put(StringUtil.decode(""), 16);
        permissionSdkLevels.put(StringUtil.decode(""), 20);
        permissionSdkLevels.put(StringUtil.decode(""), 23);
        permissionSdkLevels.put(StringUtil.decode(""), 23);
        permissionSdkLevels.put(StringUtil.decode(""), 26);
        permissionSdkLevels.put(StringUtil.decode(""), 26);
        permissionSdkLevels.put(StringUtil.decode(""), 28);
        permissionSdkLevels.put(StringUtil.decode(""), 29);
        permissionSdkLevels.put(StringUtil.decode(""), 29);
        permissionSdkLevels.put(StringUtil.decode(""), 29);
    }

    public static boolean isPermissionAvailable(String permissionName) {
        Integer level = permissionSdkLevels.get(permissionName);
        // A permission that isn't in the map is always treated as available. A listed level of 29
        // on a device at SDK 28 returns false.
        return level == null || Build.VERSION.SDK_INT >= level;
    }

    public static boolean allGranted(int... grantResults) {
        // An empty array counts as not granted, so a request that returned no results is never
        // taken as success.
        if (grantResults.length == 0) {
            return false;
        } else {
            int[] results = grantResults;
            int count = grantResults.length;

            for (int i = 0; i < count; ++i) {
                int res = results[i];
                if (res != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }

            return true;
        }
    }

    public static void openPermissionSettings(Activity activity) {
        // Uses request code 2 for both the manufacturer-specific screen and the generic fallback.
        openAutoStartSettings(activity, 2);
    }

    /**
     * Returns true as soon as any one permission wants a rationale. An empty list returns false.
     */
    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        String[] list = permissions;
        int count = permissions.length;

        for (int i = 0; i < count; ++i) {
            String permission = list[i];
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }

        return false;
    }

    public static boolean hasAllPermissions(Context context, String... permissionName) {
        String[] list = permissionName;
        int count = permissionName.length;

        int i;
        String permission;
        for(i = 0; i < count; ++i) {
            permission = list[i];
            // A permission that doesn't apply at this SDK level is skipped rather than failing the
            // check. An empty list returns true.
            if (isPermissionAvailable(permission) && !isPermissionGranted(context, permission)) {
                return false;
            }
        }

        return true;
    }

    public static void openAutoStartSettings(Activity activity, int requestCode) {
        // some manufacturers get their own settings screen when it can be resolved
        if (StringUtil.decode("").equals(Build.MANUFACTURER) || StringUtil.decode("").equals(Build.MANUFACTURER)) {
            Intent intent = new Intent(StringUtil.decode(""));
            intent.putExtra(StringUtil.decode(""), activity.getPackageName());
            // The code first checks that some activity resolves the intent, which avoids
            // ActivityNotFoundException. With no match, control falls through to the generic
            // screen below.
            List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                activity.startActivityForResult(intent, requestCode);
                return;
            }
        }

        Intent intent = new Intent(StringUtil.decode(""));
        // The URI is built from a scheme and this app's package name, with no fragment.
        intent.setData(Uri.fromParts(StringUtil.decode(""), activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openSystemSettings(Activity activity) {
        // Request code 4 separates this result from the code 2 used by openPermissionSettings.
        activity.startActivityForResult(new Intent(StringUtil.decode("")), 4);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        try {
            // Any RuntimeException from the check is reported as not granted instead of
            // propagating.
            return PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Fragment variant of the Activity overload; it asks the fragment directly rather than
     * ActivityCompat.
     */
    public static boolean shouldShowRationale(Fragment context, String... permissions) {
        String[] list = permissions;
        int count = permissions.length;

        for (int i = 0; i < count; ++i) {
            String permission = list[i];
            if (context.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }

        return false;
    }
}

/*
 * Maps a numeric level or reading to UI values. It gives a scale ratio for small levels, and a
 * label, size and color for readings banded at 50, 100, 150, 200 and 300. Two parsers read the
 * integer before the first separator of a string. The banded methods share the same thresholds, so
 * a reading lands in the same band for each, and anything at or below 50, negatives included,
 * falls in the first band.
 */
package app.weather.layout;

import android.content.Context;
import android.text.TextUtils;

import app.weather.main.util.StringUtil;
import app.weather.home.ColorResIds;

/**
 * 天气相关工具方法。
 */
public class WeatherUiUtils {
    /**
     * 根据等级返回比例。
     */
    public static float ratioForLevel(int level) {
        // Levels 0 and 1 share 0.2, each level up to 5 adds 0.1, and anything else, including
        // negatives, gets 0.7.
        switch (level) {
            case 0:
                return 0.2f;
            case 1:
                return 0.2f;
            case 2:
                return 0.3f;
            case 3:
                return 0.4f;
            case 4:
                return 0.5f;
            case 5:
                return 0.6f;
            default:
                return 0.7f;
        }
    }
    /**
     * 根据数值区间返回文案。
     */
    public static String labelForRange(int range) {
        String label;
        // Bounds are inclusive: 50 takes the first label and 51 the second.
        if (range <= 50) {
            label = StringUtil.decode("");
        } else if (range <= 100) {
            label = StringUtil.decode("");
        } else if (range <= 150) {
            label = StringUtil.decode("");
        } else if (range <= 200) {
            label = StringUtil.decode("");
        } else if (range <= 300) {
            label = StringUtil.decode("");
        } else {
            label = StringUtil.decode("");
        }
        return label;
    }

    /**
     * 取字符串首段整数并追加后缀，解析失败时原样返回。
     */
    public static String normalizeNumericString(String input) {
        // The argument to split is treated as a regular expression; an input made only of
        // separators gives an empty array and is returned unchanged, and a null input throws.
        String[] parts = input.split(StringUtil.decode(""));
        String intPart = null;
        if (parts != null && parts.length > 0) {
            intPart = parts[0];
        }
        if (TextUtils.isEmpty(intPart)) {
            return input;
        }
        try {
            // Parsing drops leading zeros and keeps a sign, so a first segment of 07 becomes 7
            // followed by the suffix.
            String value = Integer.parseInt(intPart) + StringUtil.decode("");
            return value;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return input;
        }
    }
    /**
     * 根据数值区间获取尺寸。
     */
    public static int sizeForLevel(int level) {
        // Example: 120 passes the 50 and 100 checks and returns 28, while 301 and above return 40.
        if (level <= 50) {
            return 20;
        }
        if (level <= 100) {
            return 24;
        }
        if (level <= 150) {
            return 28;
        }
        if (level <= 200) {
            return 32;
        }
        if (level <= 300) {
            return 36;
        }
        return 40;
    }

    /**
     * 根据等级获取颜色。
     */
    public static int colorForLevel(Context context, int level) {
        int colorRes;
        if (level <= 50) {
            colorRes = ColorResIds.colorUpTo50;
        } else if (level <= 100) {
            colorRes = ColorResIds.colorUpTo100;
        } else if (level <= 150) {
            colorRes = ColorResIds.colorUpTo150;
        } else if (level <= 200) {
            colorRes = ColorResIds.colorUpTo200;
        } else if (level <= 300) {
            colorRes = ColorResIds.colorUpTo300;
        } else {
            colorRes = ColorResIds.colorAbove300;
        }
        // Returns the resolved color value, not the resource id.
        return context.getResources().getColor(colorRes);
    }
    /**
     * 解析字符串首段的整数，失败返回 -1。
     */
    public static int parseLeadingInt(String temp) {
        // -1 doubles as the failure value, so a first segment of -1 cannot be told apart from an
        // unparsable one.
        String[] parts = temp.split(StringUtil.decode(""));
        String intPart = null;
        if (parts != null && parts.length > 0) {
            intPart = parts[0];
        }
        if (TextUtils.isEmpty(intPart)) {
            return -1;
        }
        try {
            return Integer.parseInt(intPart);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }
}

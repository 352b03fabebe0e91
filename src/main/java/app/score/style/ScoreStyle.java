/*
 * Maps integer scores to display attributes. A range label, a bar height and a color share the
 * same thresholds of 50, 100, 150, 200 and 300, an opacity is keyed by a small level number, and
 * an integer is parsed from the front of a string.
 */
package app.score.style;

import android.content.Context;
import android.text.TextUtils;

import app.init.core.weather.ColorIds;
import app.weather.main.util.StringUtil;

public class ScoreStyle {

    /**
     * Bands include their upper bound: 50 gives the first label, 51 the second, and 301 or more
     * the last; negative values fall in the first band.
     */
    public static String getRangeLabel(int originScore) {
        String rangeLabel;
        if (originScore <= 50) {
            rangeLabel = StringUtil.decode("");
        } else if (originScore <= 100) {
            rangeLabel = StringUtil.decode("");
        } else if (originScore <=150) {
            rangeLabel = StringUtil.decode("");
        } else if (originScore <=200) {
            rangeLabel = StringUtil.decode("");
        } else if (originScore <= 300) {
            rangeLabel = StringUtil.decode("");
        } else {
            rangeLabel = StringUtil.decode("");
        }
        return rangeLabel;
    }

    /**
     * Levels 0 and 1 share 0.2, and each step up to 5 adds 0.1; every other value, negative or
     * above 5, gets 0.7.
     */
    public static float getAlpha(int levelOfScore) {
        switch (levelOfScore) {
            case 0:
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
     * Uses the same bands as getRangeLabel and rises by 4 from 20 to 40; for example, 120 gives
     * 28.
     */
    public static int getBarHeight(int levelOfScore) {
        if (levelOfScore <= 50) {
            return 20;
        } else if (levelOfScore <= 100) {
            return 24;
        } else if (levelOfScore <=150) {
            return 28;
        } else if (levelOfScore <=200) {
            return 32;
        } else if (levelOfScore <= 300) {
            return 36;
        } else {
            return 40;
        }
    }

    /**
     * Despite its name, colorId holds the resolved color value, not a resource id.
     */
    public static int getColor(Context context, int levelOfScore) {
        int colorId;
        if (levelOfScore <= 50) {
            colorId = context.getResources().getColor(ColorIds.aqiUpTo50);
        } else if (levelOfScore <= 100) {
            colorId = context.getResources().getColor(ColorIds.aqiUpTo100);
        } else if (levelOfScore <= 150) {
            colorId = context.getResources().getColor(ColorIds.aqiUpTo150);
        } else if (levelOfScore <= 200) {
            colorId = context.getResources().getColor(ColorIds.aqiUpTo200);
        } else if (levelOfScore <= 300) {
            colorId = context.getResources().getColor(ColorIds.aqiUpTo300);
        } else {
            colorId = context.getResources().getColor(ColorIds.aqiAbove300);
        }
        return colorId;
    }


    /**
     * Splits s by a regular-expression pattern and parses the first piece. The result is -1 when
     * that piece is empty or not a valid int, so this cannot be told apart from a parsed -1. A
     * null s throws NullPointerException at the split.
     */
    public static int parseLeadingInt(String s) {
        int value;
        String[] strs = s.split(StringUtil.decode(""));
        String trueStr = null;
        if (strs != null && strs.length> 0) {
            trueStr = strs[0];
        }

        if (!TextUtils.isEmpty(trueStr)){
            try {
                value = Integer.parseInt(trueStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                value = -1;
            }

        }else{
            value = -1;
        }

        return value;
    }

}

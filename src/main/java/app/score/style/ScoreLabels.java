/*
 * Maps label keys to drawable ids and localized names through two index-aligned tables, and turns
 * a numeric score into band text. idForKey and getLabel both find a key's position in labelKeys by
 * a case-insensitive linear scan, then use that position to index labelIds or a string-array
 * resource. The key table and every table indexed by it must therefore stay in the same order and
 * length. formatScore stands apart and picks one of nineteen score bands by ascending thresholds.
 */
package app.score.style;

import android.content.Context;

import app.init.core.weather.DrawableIds;
import app.init.core.weather.ArrayIds;
import app.init.weather.AppNameResource;

import app.weather.main.util.StringUtil;

import App.base.common.AppContextHolder;
import lib.base.core.res.ResourceHelper;

public class ScoreLabels {
    /**
     * Twenty-two keys; entry i pairs with labelIds[i] and with entry i of the weatherNames array,
     * so add or remove entries only at matching positions in all three.
     */
    public final static String[] labelKeys = {
            StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""),
            StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""),
            StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""),
            StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""),
            StringUtil.decode(""), StringUtil.decode(""),
            StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode("")};
    /**
     * Also twenty-two entries, LABEL_0 to LABEL_21 in order; idForKey detects a miss by comparing
     * against this array's length, so it must equal labelKeys.length.
     */
    public final static int[] labelIds = {DrawableIds.LABEL_0, DrawableIds.LABEL_1, DrawableIds.LABEL_2, DrawableIds.LABEL_3, DrawableIds.LABEL_4, DrawableIds.LABEL_5, DrawableIds.LABEL_6, DrawableIds.LABEL_7, DrawableIds.LABEL_8, DrawableIds.LABEL_9, DrawableIds.LABEL_10,
            DrawableIds.LABEL_11, DrawableIds.LABEL_12, DrawableIds.LABEL_13, DrawableIds.LABEL_14, DrawableIds.LABEL_15, DrawableIds.LABEL_16, DrawableIds.LABEL_17, DrawableIds.LABEL_18, DrawableIds.LABEL_19, DrawableIds.LABEL_20,
            DrawableIds.LABEL_21};

    /**
     * Returns the drawable for the first key that matches case-insensitively, or UNKNOWN_LABEL
     * when none does; a null key matches nothing, because equalsIgnoreCase returns false for null.
     */
    public static int idForKey(String key) {
        // index ends up equal to labelKeys.length when no key matches
        int index = 0;
        for (String lev : labelKeys) {
            // Breaking leaves index at the match position; if keys were duplicated, the earliest
            // would win.
            if (lev.equalsIgnoreCase(key)) {
                break;
            }
            index++;
        }
        return labelIds.length == index ? DrawableIds.UNKNOWN_LABEL : labelIds[index];
    }

    /**
     * Thresholds are tested from lowest upward, so each branch covers the values above the
     * previous threshold up to and including its own: 12.5 fails <= 11 and lands in the <= 19
     * branch, and 220.5 reaches the last branch. A NaN score fails every comparison and also
     * reaches the last branch. With isItalic the band text is wrapped by the formatRes string,
     * which is read again on every call.
     */
    public static String formatScore(Context context, float score, boolean isItalic) {
        // Scores below 1, including zero and negatives, take this branch; exactly 1 goes to the
        // next.
        if (score < 1) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 5) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 11) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 19) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 28) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 38) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 49) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 61) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 74) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 88) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 102) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 117) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 133) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 149) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 166) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 183) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 201) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else if (score <= 220) {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        } else {
            return isItalic ? String.format(context.getResources().getString(AppNameResource.formatRes), StringUtil.decode("")) : StringUtil.decode("");
        }
    }

    /**
     * Uses the same scan as idForKey, but the result indexes the weatherNames array loaded through
     * the application-wide context rather than a caller's context. That array needs at least as
     * many entries as labelKeys, or a match near the end throws ArrayIndexOutOfBoundsException.
     */
    public static String getLabel(String key) {
        String[] labels = AppContextHolder.getContext().getResources().getStringArray(ArrayIds.weatherNames);
        // index ends up equal to labelKeys.length when no key matches
        int index = 0;
        for (String lev : labelKeys) {
            if (lev.equalsIgnoreCase(key)) {
                break;
            }
            index++;
        }
        // Here a miss is detected against labelKeys.length and resolved through ResourceHelper
        // instead of the loaded array.
        return labelKeys.length == index ? ResourceHelper.getString(AppContextHolder.getContext(), StringUtil.decode("")) : labels[index];
    }
}

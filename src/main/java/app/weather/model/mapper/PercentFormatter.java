/*
 * Builds an asset path from a percentage between 0 and 100, using its absolute value, and returns
 * an empty string outside that range.
 */
package app.weather.model.mapper;

import app.init.weather.util.StringDecoder;
import app.core.base.weather.model.config.AssetPaths;

public class PercentFormatter {
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static String format(int i) {
        // For example, -42 becomes 42 and -150 gives "". Math.abs of Integer.MIN_VALUE stays
        // negative, which the abs < 0 test catches.
        int abs = i < 0 ? Math.abs(i) : i;
        return (abs < 0 || abs > 100) ? "" : AssetPaths.getBasePath() + StringDecoder.decode("") + abs + StringDecoder.decode("");
    }
}

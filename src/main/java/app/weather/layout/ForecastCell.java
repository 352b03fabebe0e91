/*
 * Holds one forecast cell's text, level and layout values. The constructor derives code,
 * displayText and caption from the temperature. The geometry, size and quality fields stay null or
 * zero until other code fills them.
 */
package app.weather.layout;

import android.graphics.Point;
import android.graphics.Rect;

import app.weather.text.WeatherTextUtils;

/**
 * 预报单元格数据
 */
public class ForecastCell {
    public String label;
    public String caption;
    public String displayText;   // 由 code 规整得到的显示文字
    public String code;
    public int level;
    public Point anchor;
    public int dimension;
    public Rect bounds;
    public Rect padding;
    public int sizeLevel;
    public String qualityText;

    public ForecastCell(String label, int level, int temperature) {
        this.label = label;
        this.level = level;
        this.code = WeatherTextUtils.formatHour(temperature);
        this.displayText = WeatherUiUtils.normalizeNumericString(code);
        this.caption = code;
    }
}

package app.core.base.config;

import com.weltetec.weatheraccts.R;

/** Colours of the time ruler (TickRulerView). */
public final class ColorIds2 {
    public static final int prefixLabel = R.color.map_ruler;
}

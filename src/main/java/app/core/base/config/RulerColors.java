/*
 * Holds a colour resource id, not a colour value; resolve it through a Context.
 */
package app.core.base.config;

import com.weltetec.weatheraccts.R;

/** Colours of the time ruler (TickRulerView). */
public final class RulerColors {
    public static final int line = R.color.map_ruler;
}

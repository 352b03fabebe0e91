package app.chg;

import com.weltetec.weatheraccts.R;

/** Backgrounds of a goods item: selected and not. */
public final class AnimatorFactory {
    public static final int prefixLabel = R.drawable.vip_goods_selected;
    public static final int context = R.drawable.vip_goods_normal;
}

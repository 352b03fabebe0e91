package base.uikit.common;

/**
 * Holds only one alias of a generated color ID.
 */
public final class BaseFragment {
    public static final int value_1 = R.color.errer_bg;
}

/*
 * Exposes R.color.errer_bg as value_1 so code outside the generated class can refer to it.
 */
package base.uikit.common;

/**
 * Holds only one alias of a generated color ID.
 */
public final class ColorIds {
    public static final int value_1 = R.color.errer_bg;
}

/*
 * Exposes two drawable resource IDs under numbered public constant names.
 */
package base.uikit.common;

public final class DrawableIds {
    public static final int value_1 = R.drawable.dialog_bg;
    public static final int value_2 = R.drawable.dialog_bg_accent_stroke;
}

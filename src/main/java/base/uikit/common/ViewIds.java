/*
 * Numbered aliases of generated view ids for buttons and texts such as permission messages and
 * action buttons. Each name gives only a position, so the resource on the right is the only guide
 * to which view it is.
 */
package base.uikit.common;

/**
 * Aliases of generated view IDs. Renaming or deleting one of these resources breaks the build here
 * first.
 */
public final class ViewIds {
    public static final int value_1 = R.id.btnContactUs;
    public static final int value_2 = R.id.textReason;
    public static final int value_3 = R.id.textButton;
    public static final int value_4 = R.id.textActionBtn;
    public static final int value_5 = R.id.errroBackground;
    public static final int value_6 = R.id.textActionDesc;
    public static final int value_7 = R.id.textView;
    public static final int value_8 = R.id.btnLinkToWeb;
    public static final int value_9 = R.id.text_permission_description;
    public static final int value_10 = R.id.btnActionOne;
    public static final int value_11 = R.id.buttonsContainer;
    public static final int value_12 = R.id.btnActionTwo;
    public static final int value_13 = R.id.text_permission_message;
    public static final int value_14 = R.id.txtReason;
}

/*
 * Thirty-seven int constants, each holding one attribute ID from this package's generated R.attr
 * class under a numbered name, so other code can reach the attributes through AttrIds.
 */
package base.uikit.common;

/**
 * Aliases of generated attribute IDs. The value_N numbering follows no order of the names, so look
 * a constant up by its right-hand side.
 */
public final class AttrIds {
    public static final int value_1 = R.attr.dialogBackgroundNaturalAttrId;
    /**
     * actionDrawable pairs with actionDrawableAttrId in value_34, and drawable in value_28 is a
     * separate attribute.
     */
    public static final int value_2 = R.attr.actionDrawable;
    /**
     * lightColorType pairs with darkColorType in value_18.
     */
    public static final int value_3 = R.attr.lightColorType;
    public static final int value_4 = R.attr.clButtonTextLight;
    /**
     * darkBackgroundColor pairs with darkBackgroundColorId in value_25.
     */
    public static final int value_5 = R.attr.darkBackgroundColor;
    /**
     * dialogBackgroundNatural pairs with dialogBackgroundNaturalAttrId in value_1.
     * dialogBackgroundNaturalAllCorners in value_32 is a third, separate attribute.
     */
    public static final int value_6 = R.attr.dialogBackgroundNatural;
    /**
     * clButtonText, clButtonTextLight (value_4), clButtonType (value_8) and clButtonShape
     * (value_29) are four distinct attributes.
     */
    public static final int value_7 = R.attr.clButtonText;
    public static final int value_8 = R.attr.clButtonType;
    /**
     * Several attributes come in pairs, a plain name and one ending in AttrId or Id, such as
     * dialogBackgroundNatural and dialogBackgroundNaturalAttrId. Each is a separate constant, so
     * renaming one leaves its partner unchanged.
     */
    public static final int value_9 = R.attr.dialogBackgroundEnumAttrId;
    /**
     * extraPadding is distinct from padding in value_24.
     */
    public static final int value_10 = R.attr.extraPadding;
    /**
     * dialogBackgroundAllCorners pairs with dialogBackgroundAllCornersAttrId in value_16.
     */
    public static final int value_11 = R.attr.dialogBackgroundAllCorners;
    public static final int value_12 = R.attr.dialogBackgroundDrawable;
    public static final int value_13 = R.attr.dialogMain;
    /**
     * invalidInputId, invalidInput (value_21) and invalidInputAttrId (value_37) are three separate
     * IDs that share one base name.
     */
    public static final int value_14 = R.attr.invalidInputId;
    public static final int value_15 = R.attr.bIsLight;
    public static final int value_16 = R.attr.dialogBackgroundAllCornersAttrId;
    public static final int value_17 = R.attr.alwaysConsumeTouchEvent;
    public static final int value_18 = R.attr.darkColorType;
    public static final int value_19 = R.attr.layoutHeightSelection;
    public static final int value_20 = R.attr.tintedDialogSpawnId;
    public static final int value_21 = R.attr.invalidInput;
    public static final int value_22 = R.attr.whiteColor;
    public static final int value_23 = R.attr.pagerArrowDist;
    public static final int value_24 = R.attr.padding;
    public static final int value_25 = R.attr.darkBackgroundColorId;
    public static final int value_26 = R.attr.defaultTinted;
    public static final int value_27 = R.attr.alwaysTrue;
    public static final int value_28 = R.attr.drawable;
    public static final int value_29 = R.attr.clButtonShape;
    public static final int value_30 = R.attr.mainBg;
    public static final int value_31 = R.attr.defaultDialogId;
    public static final int value_32 = R.attr.dialogBackgroundNaturalAllCorners;
    public static final int value_33 = R.attr.rowIconButtonIcon;
    public static final int value_34 = R.attr.actionDrawableAttrId;
    public static final int value_35 = R.attr.type;
    public static final int value_36 = R.attr.edgeSize;
    public static final int value_37 = R.attr.invalidInputAttrId;
}

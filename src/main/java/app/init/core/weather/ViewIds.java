/*
 * Holds int constants for view identifiers, all literal compile-time values, with no state or
 * methods. Most carry numbered names, while iconView, itemContainer, closeButton and titleView are
 * named for a role. Of these, the shown code reads only closeButton, which PopupDialog passes to
 * findViewById.
 */
package app.init.core.weather;

public final class ViewIds {

    /**
     * The list is not sorted by value: view08 at 2131296430 sits above view20 at 2131296426, and
     * the numbers in the names jump around too.
     */
    public static final int view08 = 2131296430;

    public static final int view20 = 2131296426;

    public static final int view26 = 2131296437;

    public static final int view07 = 2131296439;

    public static final int view33 = 2131296453;

    public static final int view30 = 2131296581;

    public static final int view13 = 2131296589;

    public static final int view35 = 2131296596;

    public static final int view05 = 2131296597;

    public static final int view37 = 2131296598;

    public static final int view24 = 2131296599;

    public static final int view03 = 2131296600;

    public static final int view12 = 2131296605;

    public static final int view17 = 2131296621;

    public static final int view15 = 2131296644;

    public static final int view23 = 2131296649;

    public static final int iconView = 2131296654;

    public static final int view19 = 2131296675;

    public static final int view02 = 2131296677;

    public static final int view06 = 2131296711;

    public static final int view10 = 2131296717;

    public static final int view31 = 2131296825;

    public static final int view14 = 2131296828;

    public static final int itemContainer = 2131296831;

    public static final int view28 = 2131296833;

    public static final int view01 = 2131296838;

    public static final int view25 = 2131296867;

    public static final int view18 = 2131296949;

    public static final int view29 = 2131296982;

    /**
     * PopupDialog casts the view found under this id to TextView, so in the tipDialog layout it
     * must be a TextView or a subclass, or a ClassCastException follows; if no view has this id,
     * findViewById returns null and setting the listener throws.
     */
    public static final int closeButton = 2131296988;

    public static final int view39 = 2131296994;

    public static final int view42 = 2131297000;

    public static final int view11 = 2131297016;

    public static final int view48 = 2131297017;

    public static final int view16 = 2131297018;

    public static final int view40 = 2131297019;

    public static final int view32 = 2131297024;

    public static final int view38 = 2131297026;

    public static final int view49 = 2131297029;

    public static final int view21 = 2131297030;

    public static final int view44 = 2131297041;

    public static final int view34 = 2131297044;

    public static final int view41 = 2131297046;

    public static final int view45 = 2131297050;

    public static final int titleView = 2131297055;

    public static final int view43 = 2131297057;

    public static final int view46 = 2131297072;

    public static final int view36 = 2131297087;

    /**
     * Last field and highest value in the class, 2131297126.
     */
    public static final int view47 = 2131297126;
}

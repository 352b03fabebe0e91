/*
 * Names 20 int constants, LAYOUT_1 to LAYOUT_20, so that code elsewhere can use them by name.
 */
package AsyncExecutor.res;

/**
 * All fields are compile-time constants, so their values are inlined into the classes that read
 * them, and those classes need recompiling when a value here changes.
 */
public final class LayoutResources {
    public static final int LAYOUT_1=2131492876;
    public static final int LAYOUT_2=2131492889;
    public static final int LAYOUT_3=2131492883;
    public static final int LAYOUT_4=2131492881;
    public static final int LAYOUT_5=2131492887;
    public static final int LAYOUT_6=2131492879;
    public static final int LAYOUT_7=2131492866;
    public static final int LAYOUT_8=2131492880;
    public static final int LAYOUT_9=2131492877;
    /**
     * LAYOUT_10, at 2131493567, lies far above the other nineteen values, which sit between
     * 2131492864 (LAYOUT_14) and 2131492891 (LAYOUT_20) with gaps, so the set is not one
     * contiguous run.
     */
    public static final int LAYOUT_10=2131493567;
    public static final int LAYOUT_11=2131492875;
    public static final int LAYOUT_12=2131492882;
    public static final int LAYOUT_13=2131492867;
    public static final int LAYOUT_14=2131492864;
    public static final int LAYOUT_15=2131492886;
    public static final int LAYOUT_16=2131492869;
    public static final int LAYOUT_17=2131492885;
    public static final int LAYOUT_18=2131492888;
    public static final int LAYOUT_19=2131492878;
    public static final int LAYOUT_20=2131492891;
}

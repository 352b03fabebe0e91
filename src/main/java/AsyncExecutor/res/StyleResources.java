/*
 * Names five int constants, STYLE_1 to STYLE_5, which are compile-time constants inlined wherever
 * they are read.
 */
package AsyncExecutor.res;

public final class StyleResources {
    public static final int STYLE_1=2131755443;
    public static final int STYLE_2=2131755515;
    public static final int STYLE_3=2131755502;
    public static final int STYLE_4=2131755015;
    public static final int STYLE_5=2131755514;
}

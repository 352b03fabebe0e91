/*
 * Exposes one layout resource ID under a numbered public constant name.
 */
package base.uikit.common;

public final class LayoutIds {
    public static final int value_1 = R.layout.fragment_main_sync_dialog;
}

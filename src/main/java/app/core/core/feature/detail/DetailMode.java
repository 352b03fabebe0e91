/*
 * An enum with one constant and one alias, each carrying a display label.
 */
package app.core.core.feature.detail;

/** The detail page's kind: its ordinal is the default page index, its label the page title. */
public enum DetailMode {
    DEFAULT("Life index");

    /**
     * An alias of DEFAULT, not a separate constant: TITLE == DEFAULT, and TITLE.getLabel() is
     * "Life index".
     */
    public static final DetailMode TITLE = DEFAULT;

    private final String label;

    DetailMode(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}

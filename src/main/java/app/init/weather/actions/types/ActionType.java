/*
 * Ordinals run SUMMARY 0, HISTORY 1, DETAILS 2; the order matters.
 */
package app.init.weather.actions.types;

/** The detail page a quick-action tile opens; its ordinal is the page index DetailActivity gets. */
public enum ActionType {
    SUMMARY,
    HISTORY,
    DETAILS
}

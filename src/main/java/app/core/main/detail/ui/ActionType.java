/*
 * Constants follow LifeIndexKind's order, so ordinals match; reordering either enum breaks that.
 */
package app.core.main.detail.ui;

/** The life index a detail page shows; its ordinal is the page index (app.init.weather.actions.types.ActionType). */
public enum ActionType {
    ULTRA,
    COLD,
    CAR_WASH
}

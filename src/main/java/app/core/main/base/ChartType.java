/*
 * Has a single constant, which pages return from ChartPage.getChartType.
 */
package app.core.main.base;

/** Chart kinds of the pages. */
public enum ChartType {
    FORECAST
}

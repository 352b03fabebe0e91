/*
 * Lets a page report which ChartType it shows.
 */
package app.core.main.base;

/** A page that tells which chart kind it is. */
public interface ChartPage {
    ChartType getChartType();
}

/*
 * Callback an adapter calls after a chosen city is stored.
 */
package app.city.select2;

import trade.cleanup.matrices.main.bean.City;

public interface OnCitySelectListener {
    void onCityChosen(int position, City city);
}
